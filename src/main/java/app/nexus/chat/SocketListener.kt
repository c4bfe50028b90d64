package app.nexus.chat

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlin.jvm.internal.Ref

/**
 * One connection of SocketReconnectLoop: opening resets the store's state (ResetStateTask), each
 * text frame is an event for RealtimeEventHandler, and the end of the connection completes
 * `closed`, so that the loop connects again.
 */
internal class SocketListener(
    private val viewModel: SocialStore,
    private val retryState: Ref.IntRef,
    private val closed: CompletableDeferred<Unit>,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // ResetStateTask gets retryState, the counter that this connection shares with
        // SocketReconnectLoop.
        run(ResetStateTask(viewModel, retryState, null))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        run(RealtimeEventHandler(null, text, viewModel))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // The server's close is answered with the same code, so the close handshake finishes and
        // onClosed follows.
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // Either onClosed or onFailure may end the connection. A second complete is ignored, so
        // the loop wakes once.
        closed.complete(Unit)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        closed.complete(Unit)
    }

    /** The Java tasks are suspend lambdas (scope, continuation); they run in the store's scope. */
    @Suppress("UNCHECKED_CAST")
    private fun run(task: Any) {
        // Each frame gets its own coroutine, so the handlers need not finish in arrival order. The
        // cast holds only for the Java suspend-lambda tasks.
        viewModel.scope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }
}
