/*
 * Runs one of five chat actions chosen by variant, casting first and second to the types each
 * branch expects. Variants 0 and 1 both toggle a reaction by its emoji string, 2 adds a friend and
 * then runs a callback, and 3 copies a new invite. Any other value opens a direct conversation and
 * then sets a flag.
 */
package app.nexus.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.nexus.Message
import app.nexus.Reaction
import app.nexus.Server
import app.nexus.User
import kotlinx.coroutines.CoroutineScope

class SocialActions(val variant: Int, val service: SocialStore, val first: Any?, val second: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        when (variant) {
            0 -> service.toggleReaction(first as Message, second as String)
            1 -> {
                val message = first as Message
                val reaction = second as Reaction
                service.toggleReaction(message, reaction.emoji)
            }
            2 -> {
                service.addFriend((second as MutableState<User>).value)
                (first as () -> Unit)()
            }
            // The invite text is placed on the clipboard before the status message is set.
            3 -> {
                val invite = service.createInvite(first as Server)
                val clipboard = second as ClipboardManager
                clipboard.setText(AnnotatedString(invite))
                service.setStatus("Invite copied")
            }
            else -> {
                val user = first as User
                val state = second as MutableState<Boolean>
                service.createDirectConversation(user)
                state.value = true
            }
        }
    }

}
