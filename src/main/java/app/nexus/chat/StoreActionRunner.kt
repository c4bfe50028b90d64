package app.nexus.chat

import app.nexus.Message
import app.nexus.Server
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The menus' store actions (ChatActions): variant 1 deletes the message (the message menu's
 * "Delete"), variant 3 leaves the server (the server menu's "Leave").
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class StoreActionRunner(
    private val store: SocialStore,
    private val target: Any,
    completion: Continuation<Unit>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every variant other than 1 (the menus use 3) leaves the server. target must be a Message
        // for 1 and a Server otherwise, or the cast throws ClassCastException.
        when (variant) {
            1 -> store.deleteMessage(target as Message)
            else -> store.leaveServer(target as Server)
        }
    }
}
