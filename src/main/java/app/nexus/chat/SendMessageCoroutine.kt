package app.nexus.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.nexus.Message
import app.nexus.Room
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The composer's send (ChatComposablesKt.sendMessage): saves the edited message, or uploads the
 * pending files and sends the text with them and the message it replies to; then clears the
 * composer. A failure shows on the status line and keeps the draft. Sending ends either way.
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class SendMessageCoroutine(
    private val editing: Message?,
    private val store: SocialStore,
    private val text: String,
    private val onCancelEdit: () -> Any?,
    private val pending: SnapshotStateList<AttachmentData>,
    private val room: Room,
    private val replyingTo: Message?,
    private val onCancelReply: () -> Any?,
    private val textState: MutableState<String>,
    private val sendingState: MutableState<Boolean>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SafeLaunch({
                if (editing != null) {
                    store.editMessage(editing, text)
                    // The draft clears only after editMessage returns, so a throw leaves the text
                    // in place.
                    textState.value = ""
                    onCancelEdit()
                } else {
                    // toList copies the pending files, so clearing pending below cannot empty the
                    // list being sent.
                    store.sendMessage(room.id, text, pending.toList(), replyingTo)
                    textState.value = ""
                    // Attachments and the reply clear only after a send that returned.
                    pending.clear()
                    onCancelReply()
                }
            }, store).run()
        } finally {
            // finally resets sending even on cancellation or on a throw that SafeLaunch lets
            // through.
            sendingState.value = false
        }
    }
}
