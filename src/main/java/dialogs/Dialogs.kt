package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.nexus.chat.AvatarKt
import app.nexus.chat.SettingsScreen
import app.nexus.chat.FlagSetterAction
import app.nexus.chat.FriendsContent
import app.nexus.chat.ItemState
import app.nexus.chat.NewMessageDialog
import app.nexus.chat.Palette
import app.nexus.chat.ProfileState
import app.nexus.chat.SearchCard
import app.nexus.chat.SocialStore
import app.nexus.chat.AddServerDialog
import app.nexus.chat.StatusColors
import cards.UserCards
import screens.showScreen

object Dialogs {
    /**
     * The dialog the main layout's dialog state asks for (null: none): a profile card, the
     * create-or-join form (the rail's +), the friends picker for a new direct room (the sidebar's
     * Messages +) or the settings (the sidebar's other event). Closing one clears the state;
     * [onOpenRoom] shows a room a dialog opened.
     */
    @Composable
    @JvmStatic
    fun showDialog(store: SocialStore, dialogState: I.d0_2<Any?>, onOpenRoom: a2.a_2, composer: I.p_2, changed: Int) {
        val palette = StatusColors.LocalPalette.current as Palette
        // Built once per dialog state, so every branch closes through the same action.
        val close = remember(dialogState) { FlagSetterAction(dialogState, 11) }
        // Any other value, null included, shows nothing.
        when (val event = dialogState.value) {
            is ProfileState -> key(event) { UserCards.showUserCard(store, event.user, close, onOpenRoom, composer, 0) }
            is AddServerDialog -> key(event) {
                // Under key(event), a newly opened dialog starts in Create with an empty input
                // instead of keeping the last one's.
                val mode = remember { mutableStateOf("Create") as I.d0_2<String> }
                val input = remember { mutableStateOf("") as I.d0_2<String> }
                val form = SearchCard(palette, store, close, mode, input)
                // The number is this lambda's group key and must stay the same across
                // recompositions.
                val content = rememberComposableLambda(-807143720, true, form, composer, 0)
                L2.l_2.b("Add a server", close, content as Q.a_2, composer, 0)
            }
            is NewMessageDialog -> key(event) {
                val search = remember { mutableStateOf("") as I.d0_2<String> }
                val picker = SearchCard(store, palette, onOpenRoom, close, search)
                // This uses its own fixed key, distinct from the server form's, so the two lambdas
                // never share a slot.
                val content = rememberComposableLambda(1577211463, true, picker, composer, 0)
                L2.l_2.b("New message", close, content as Q.a_2, composer, 0)
            }
            is SettingsScreen -> key(event) { showScreen(store, close, composer, 0) }
        }
    }

    /** A round button showing [icon] in [color]; bit 2 of [defaults] leaves the colour to the palette. */
    @Composable
    @JvmStatic
    fun iconButton(icon: h0.f_2, color: Long, onClick: a2.a_2, composer: I.p_2, changed: Int, defaults: Int) {
        val palette = StatusColors.LocalPalette.current as Palette
        Box(
            Modifier.size(32.dp).clip(CircleShape).background(palette.raised).clickable { onClick.a() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon as ImageVector, null, Modifier.size(18.dp), if (defaults and 2 != 0) palette.soft else color)
        }
    }

    /** Asks before going on: Confirm and Cancel each call their answer, back calls [onDismiss]. */
    @Composable
    @JvmStatic
    fun confirmDialog(
        store: SocialStore,
        onDismiss: a2.a_2,
        onConfirm: a2.c_2,
        onCancel: a2.c_2,
        composer: I.p_2,
        changed: Int,
    ) {
        val palette = StatusColors.LocalPalette.current as Palette
        Dialog(onDismissRequest = { onDismiss.a() }) {
            Column(card(palette), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Are you sure?", color = palette.text, fontSize = 16.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Neither button closes the dialog itself. The callbacks must do that.
                    AvatarKt.ClickableLabel("Cancel", Modifier, 0L, a2.a_2 { onCancel.i(Unit) }, composer, 0, 4)
                    AvatarKt.LabelButton("Confirm", Modifier, 0L, true, a2.a_2 { onConfirm.i(Unit) }, composer, 0, 4)
                }
            }
        }
    }

    /** Picks one of the accepted friends for [item]: [onPick] gets the user, back gives [onDismiss] the item. */
    @Composable
    @JvmStatic
    fun showPicker(
        store: SocialStore,
        item: ItemState,
        onPick: a2.c_2,
        onDismiss: a2.c_2,
        composer: I.p_2,
        changed: Int,
    ) {
        val palette = StatusColors.LocalPalette.current as Palette
        // Back hands the item over, so the caller knows which item was left without a pick.
        Dialog(onDismissRequest = { onDismiss.i(item) }) {
            Column(card(palette)) {
                // Only accepted friends are listed. With none, the card is empty.
                for (friend in store.friends.filter { it.state == "accepted" }) {
                    val content = FriendsContent(friend, store, palette, 2)
                    // Keyed by the friend's id hash, so each row keeps its own lambda as the list
                    // changes.
                    val row = rememberComposableLambda(friend.user.id.hashCode(), true, content, composer, 0)
                    AvatarKt.ActionRow(false, a2.a_2 { onPick.i(friend.user) }, Modifier, row as Q.a_2, composer, 0)
                }
            }
        }
    }

    /**
     * The card shape shared by the confirm dialog and the picker.
     */
    private fun card(palette: Palette) =
        Modifier.width(320.dp).background(palette.panel, RoundedCornerShape(12.dp)).padding(20.dp)
}
