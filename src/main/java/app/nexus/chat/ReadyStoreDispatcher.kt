package app.nexus.chat

import androidx.compose.runtime.snapshotFlow
import app.nexus.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * An invite link opened from outside the app (MainActivity.handleIntent): waits until the session
 * is ready, so also through a sign-in, then joins the server of the invite.
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class ReadyStoreDispatcher(
    private val activity: MainActivity,
    private val link: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = activity.store
        // first suspends until the session is Ready and returns at once if it already is, so no
        // join is tried while signed out.
        snapshotFlow { store.session.value }.first { it == SessionState.Ready }
        // The join is launched on the store, so this coroutine ends right after.
        store.launch { store.joinRoom(link) }
    }
}
