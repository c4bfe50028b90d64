package navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.nexus.Member
import app.nexus.chat.AvatarKt
import app.nexus.chat.ChatOrderComparator
import app.nexus.chat.ChatScreenCallback
import app.nexus.chat.Divider
import app.nexus.chat.EventForwarder
import app.nexus.chat.Palette
import app.nexus.chat.RoomListBuilder
import app.nexus.chat.ServerListRenderer
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors
import screens.ServerScreens

/** The panes of the main layout around the room panel (SearchCard's default branch). */
object NavigationPanes {
    /** Home, a divider, one button per server and + ([onAdd]: the create-or-join dialog). */
    @JvmStatic
    fun ServerRail(store: SocialStore, onAdd: a2.a_2, composer: Composer, changed: Int) {
        val palette = StatusColors.LocalPalette.current as Palette
        LazyColumn(
            Modifier.width(72.dp).fillMaxHeight().background(palette.rail),
            contentPadding = PaddingValues(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Appends the Home, divider, server and + items to this list's scope.
            ChatScreenCallback(store, palette, onAdd, 1).i(this)
        }
    }

    /**
     * The open server's banner and channels, or at Home the Friends entry and the direct rooms;
     * below them the signed-in user, who opens the settings. A channel or room picked goes to
     * [onChannel] (its id), the sidebar's dialogs to [onEvent]; [onOpenRoom] (narrow layouts only)
     * shows the room panel for the Friends entry.
     */
    @JvmStatic
    fun ChannelSidebar(
        store: SocialStore,
        modifier: U.q_2,
        onChannel: a2.c_2,
        onEvent: a2.c_2,
        onOpenRoom: a2.a_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val palette = StatusColors.LocalPalette.current as Palette
        val server = store.currentServer()
        Column((modifier as Modifier).fillMaxHeight().background(palette.panel)) {
            // Keyed by server id, so switching servers gives the banner fresh state.
            if (server != null) key(server.id) { ServerScreens.showServerBanner(store, server, composer, 0) }
            // The weight gives the list all the space left over, which keeps the user row at the
            // bottom.
            LazyColumn(Modifier.weight(1f).padding(vertical = 8.dp)) {
                // Without onOpenRoom, a tap on the Friends entry does nothing here.
                val onFriends = onOpenRoom ?: a2.a_2 { Unit }
                ServerListRenderer(server, store, onChannel, onFriends, palette, onEvent).invoke(this)
            }
            Divider()
            val user = store.currentUser()
            // When no one is signed in, there is no bottom row, so the settings cannot be opened
            // from here.
            if (user != null) key(user.id) {
                val row = { _: Any?, _: Any?, _: Any? ->
                    AvatarKt.UserAvatar(user, 32f, store.statusOf(user), null, composer as I.p_2, 0, 8)
                    Spacer(Modifier.width(10.dp))
                    Column {
                        Text(user.shownName, color = palette.text, fontSize = 14.sp, maxLines = 1)
                        Text(user.handle, color = palette.muted, fontSize = 12.sp, maxLines = 1)
                    }
                }
                // A tap on the user row goes to onEvent through EventForwarder's kind 0.
                val settings = EventForwarder(0, onEvent)
                AvatarKt.ActionRow(false, settings, null, Q.a_2(1264373081, row, true), composer as I.p_2, 0)
            }
        }
    }

    /** The open server's members: those online under their top role, then the offline ones. */
    @JvmStatic
    fun MemberList(store: SocialStore, modifier: U.q_2, onMember: a2.c_2, composer: Composer, changed: Int) {
        // With no open server, nothing is drawn and the modifier goes unused.
        val server = store.currentServer() ?: return
        // Online status is read once per composition from the store's set.
        val online = store.onlineUserIds.value
        @Suppress("UNCHECKED_CAST")
        val members = server.members as List<Member>
        // partition keeps the members' order inside each half, so the offline list stays in server
        // order.
        val (here, away) = members.partition { it.user.id in online }
        // Online members are grouped by top role, and the groups are ordered by
        // ChatOrderComparator kind 4.
        val byRole = here.groupBy { server.topRole(it.user.id) }
            .map { (role, members) -> M1.i_2(role, members) }
            .sortedWith(ChatOrderComparator(4))
        LazyColumn((modifier as Modifier).padding(vertical = 8.dp)) {
            RoomListBuilder(byRole, away, store, server, onMember).i(this)
        }
    }
}
