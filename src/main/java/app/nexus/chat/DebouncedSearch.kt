/*
 * Runs a debounced message search in one room: short queries clear the results at once, and other
 * queries wait 300 ms, then write the store's matches, or an empty list after a failure, into the
 * results state.
 */
package app.nexus.chat

import androidx.compose.runtime.MutableState
import app.nexus.Message
import app.nexus.Room
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedSearch(
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<List<Message>?>,
    private val viewModel: SocialStore,
    private val room: Room,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val q = queryState.value.trim()
        // Queries under two characters after trimming, such as " a ", set the results to null, not
        // to an empty list.
        if (q.length < 2) {
            resultsState.value = null
            return
        }
        // If this job is cancelled during the pause, no search reaches the store.
        delay(300)
        resultsState.value = try {
            viewModel.searchMessages(room.id, q)
        } catch (exception: Throwable) {
            // A newer query cancels this search; the cancellation is rethrown, not shown.
            if (exception is CancellationException) throw exception
            viewModel.setStatus(exception.message)
            emptyList()
        }
    }
}
