package app.nexus.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.nexus.Room
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The message list's paging (a LaunchedEffect of showMessageList, keyed by the room and the list
 * state): the list is laid out newest first, so when it cannot scroll further toward its end the
 * oldest loaded message is shown; then the page before it loads (DialogActionTask), if the room has
 * older messages and no page is loading. The count of items is watched too, so that a page which
 * still leaves the oldest in view loads the next.
 * The continuation is the Java caller's suspend-lambda shape; it is not used.
 */
class LoadMessagesEffect(
    private val listState: LazyListState,
    private val store: SocialStore,
    private val room: Room,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The item count is paired with the flag, so a page that leaves the end in view still
        // changes the value and emits again.
        snapshotFlow { listState.layoutInfo.totalItemsCount to !listState.canScrollForward }
            .collect { (_, atOldest) -> if (atOldest) loadOlder() }
    }

    private fun loadOlder() {
        // A room with no loaded messages has nothing to page back from.
        val oldest = store.messagesByRoom[room.id]?.firstOrNull() ?: return
        // A null entry counts as no more pages. isStarted is set before the launch, so emissions
        // during the load stop here.
        if (store.hasMoreByRoom[room.id] != true || store.isStarted) return
        store.isStarted = true
        store.launch { DialogActionTask(4, store, null, room.id, oldest).execute() }
    }
}
