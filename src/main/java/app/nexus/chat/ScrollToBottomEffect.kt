package app.nexus.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * animateScrollToItem suspends until the scroll ends, or until this effect is cancelled.
 */
internal class ScrollToBottomEffect(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only jump back to the top when the list is already near it.
        if (listState.firstVisibleItemIndex <= 2) {
            // Index 2 or less counts as near the top; deeper positions keep their scroll.
            listState.animateScrollToItem(0)
        }
    }
}
