package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.nexus.User
import app.nexus.chat.ActionClickHandler
import app.nexus.chat.AvatarKt
import app.nexus.chat.ChatActions
import app.nexus.chat.LoadUserAction
import app.nexus.chat.Palette
import app.nexus.chat.SendActionCallback
import app.nexus.chat.SocialStore
import app.nexus.chat.StatusColors

object UserCards {
    /**
     * A person's card over the screen: avatar, names, pronouns, status and bio, refreshed from the
     * server, with Message (which opens the direct room: [onOpenRoom]) and, for someone who is not a
     * friend yet, Add friend or Accept.
     */
    @Composable
    @JvmStatic
    fun showUserCard(
        store: SocialStore,
        user: User,
        onDismiss: a2.a_2,
        onOpenRoom: a2.a_2,
        composer: I.p_2,
        changed: Int,
    ) {
        val palette = StatusColors.LocalPalette.current as Palette
        // Keyed on the id, so a different person starts again from the user passed in, while the
        // same person keeps what was loaded.
        val shown = remember(user.id) { mutableStateOf<User?>(user) as I.d0_2<User?> }
        // The load restarts only when the id changes. The earlier load is cancelled with its
        // effect.
        LaunchedEffect(user.id) { LoadUserAction(store, user, shown).execute() }
        // The user passed in is shown whenever the state holds null.
        val person = shown.value ?: user
        // Matched by the passed user's id. A friend entry with a null user never matches.
        val friend = store.friends.firstOrNull { it.user?.id == user.id }
        Dialog(onDismissRequest = { onDismiss.a() }) {
            Column(
                Modifier.width(320.dp).background(palette.panel, RoundedCornerShape(12.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AvatarKt.UserAvatar(person, 72f, store.statusOf(person), Modifier, composer, 0, 0)
                Text(person.shownName, color = palette.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(person.handle, color = palette.soft, fontSize = 14.sp)
                for (line in listOf(person.pronouns, person.statusText, person.bio)) {
                    // Null or blank lines are left out, so the card has no empty rows.
                    if (!line.isNullOrBlank()) Text(line, color = palette.text, fontSize = 14.sp)
                }
                // Your own card has no buttons. When no one is signed in, the person counts as
                // someone else.
                if (store.currentUser()?.id != user.id) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        val message = ActionClickHandler(store, onDismiss, onOpenRoom, shown)
                        AvatarKt.LabelButton("Message", Modifier, 0L, true, message, composer, 0, 4)
                        // No entry shows Add friend and an incoming pending one shows Accept. An
                        // accepted or outgoing entry gets Message only.
                        if (friend == null) {
                            val add = SendActionCallback(store, shown, 1)
                            AvatarKt.LabelButton("Add friend", Modifier, palette.raised, true, add, composer, 0, 0)
                        } else if (friend.state == "pending" && friend.incoming) {
                            val accept = ChatActions(store, onDismiss, shown, 5)
                            AvatarKt.LabelButton("Accept", Modifier, StatusColors.ONLINE_COLOR, true,
                                a2.a_2 { accept.invoke() }, composer, 0, 0)
                        }
                    }
                }
            }
        }
    }
}
