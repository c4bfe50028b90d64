/*
 * Keeps a websocket to the server open for the store, reconnecting without end. Each pass gives a
 * new listener the shared retry counter and a deferred that the listener completes, then marks the
 * store disconnected and waits.
 */
package app.nexus.chat

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import okhttp3.Request
import kotlin.jvm.internal.Ref
import kotlin.math.min

internal class SocketReconnectLoop(
    private val viewModel: SocialStore,
) {
    suspend fun run() {
        val retryState = Ref.IntRef()
        while (true) {
            val closed = CompletableDeferred<Unit>()
            val listener = SocketListener(viewModel, retryState, closed)
            val request = Request.Builder()
                .url("$baseUrl/api/social/socket".replace("https://", "wss://"))
                .build()
            viewModel.socket = ApiClient.socketClient.value.newWebSocket(request, listener)
            closed.await()
            viewModel.isConnected.value = false
            // With the counter at 1 the wait is 2 s, and at 2 it is 4 s; from 5 on, the shift
            // stays at 5, giving 32 s, which is capped at 30 s.
            retryState.element += 1
            // exponential backoff, capped at 30 seconds
            delay(min(30_000L, 1_000L shl min(retryState.element, 5)))
        }
    }
}
