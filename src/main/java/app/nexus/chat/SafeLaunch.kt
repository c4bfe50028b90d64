/*
 * Runs a suspending block and shows any exception other than cancellation as the store's status
 * message, with a generic text when the message is null.
 */
package app.nexus.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SafeLaunch(
    private val block: suspend () -> Unit,
    private val viewModel: SocialStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            block()
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (exception is CancellationException) throw exception
            viewModel.setStatus(exception.message ?: "Something went wrong.")
        }
    }
}
