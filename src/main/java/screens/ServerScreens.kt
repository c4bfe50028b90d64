package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nexus.Room
import app.nexus.Server
import app.nexus.chat.ApiClient
import app.nexus.chat.AvatarKt
import app.nexus.chat.ChatActions
import app.nexus.chat.ChatPanelContent
import app.nexus.chat.Palette
import app.nexus.chat.SideRowLambda
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors
import coil3.compose.AsyncImage

/** A server's parts of the channel sidebar. */
object ServerScreens {
    /** The top of the sidebar: the server's banner and name; a tap opens its menu (Invite, Copy ID, Leave). */
    @JvmStatic
    fun showServerBanner(store: SocialStore, server: Server, composer: Composer, changed: Int) {
        // The palette is read from the composition local, so the banner follows whatever palette
        // encloses it.
        val palette = StatusColors.LocalPalette.current as Palette
        @Suppress("UNCHECKED_CAST")
        val menuOpen = remember { mutableStateOf(false) as I.d0_2<Boolean> }
        val clipboard = LocalClipboardManager.current as t0.e0_2
        val bannerColor = server.bannerColor
        // A missing or blank banner colour falls back to the palette's panel colour, so the column
        // always has a background.
        val background = if (bannerColor.isNullOrBlank()) palette.panel else StatusColors.colorFromHex(bannerColor, 0.0)
        Box {
            Column(
                Modifier.fillMaxWidth()
                    .background(background)
                    .clickable { menuOpen.value = true },
            ) {
                val bannerUrl = server.bannerUrl
                // Without a banner picture only the padded name is drawn, so the banner is just as
                // tall as the name row.
                if (!bannerUrl.isNullOrBlank()) {
                    val banner = Modifier.fillMaxWidth().height(96.dp)
                    // The stored URL goes through ApiClient.resolveUrl before loading; Crop fills
                    // the full width at 96 dp without leaving bars.
                    AsyncImage(ApiClient.resolveUrl(bannerUrl), null, banner, ContentScale.Crop)
                }
                val name = Modifier.padding(16.dp)
                Text(server.name, name, color = palette.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            // The menu sits in the Box beside the column, not inside it, so it anchors to the
            // banner as a whole.
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                // The menu content is handed the same menuOpen state that opened it.
                ChatPanelContent(server, store, clipboard, menuOpen).f(this, composer, 0)
            }
        }
    }

    /** A channel of the sidebar, marked while open; a voice channel only says where voice is. */
    @JvmStatic
    fun showServerRoom(
        store: SocialStore,
        server: Server,
        room: Room,
        onClick: a2.a_2,
        composer: Composer,
        changed: Int,
    ) {
        val palette = StatusColors.LocalPalette.current as Palette
        // Selection is compared by room id against the store, so the row is marked whenever its id
        // is the selected one.
        val selected = store.selectedRoomId == room.id
        val open = ChatActions(room, store, onClick)
        val row = Q.a_2(-1433290417, SideRowLambda(room, server, selected, palette), true)
        // A tap runs ChatActions, which was built with onClick; onClick itself is never called
        // directly here.
        AvatarKt.ActionRow(selected, a2.a_2 { open.invoke() }, null, row, composer as I.p_2, 0)
    }
}
