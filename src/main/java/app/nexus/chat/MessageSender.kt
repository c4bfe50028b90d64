package app.nexus.chat

import app.nexus.Message
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A message arrived in the open room while the app is in front (RealtimeEventHandler): the person
 * sees it, so the room is marked read.
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class MessageSender(
    private val store: SocialStore,
    private val message: Message,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The room comes from the message, so the read mark goes to the room it arrived in.
        SafeLaunch({ store.markRead(message.roomId) }, store).run()
    }
}
