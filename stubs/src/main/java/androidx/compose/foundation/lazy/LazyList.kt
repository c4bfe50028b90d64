package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ItemContent
import androidx.compose.ui.node.ListContent
import androidx.compose.ui.node.emitNode

// Stand-in for Compose's LazyColumn: it composes only a window of visibleItemCount items from the
// state's first visible index, each in a group keyed by its item key; the stand-in's screen scrolls
// by moving that index, so code that watches the state sees what it would see on a phone.

class LazyListItemInfo(val index: Int, val key: Any)

class LazyListLayoutInfo(val totalItemsCount: Int, val visibleItemsInfo: List<LazyListItemInfo>)

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val first = mutableStateOf(firstVisibleItemIndex)
    private val offset = mutableStateOf(firstVisibleItemScrollOffset)
    private val keys = mutableStateOf<List<Any>>(emptyList())

    /** How many items the window holds: what a phone's screen shows of a list. */
    var visibleItemCount = 12

    val firstVisibleItemIndex: Int get() = first.value.coerceAtMost(lastFirstIndex()).coerceAtLeast(0)
    val firstVisibleItemScrollOffset: Int get() = offset.value

    val layoutInfo: LazyListLayoutInfo
        get() {
            val all = keys.value
            val from = firstVisibleItemIndex
            val to = minOf(all.size, from + visibleItemCount)
            return LazyListLayoutInfo(all.size, (from until to).map { LazyListItemInfo(it, all[it]) })
        }

    val canScrollForward: Boolean get() = firstVisibleItemIndex + visibleItemCount < keys.value.size
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    /**
     * Always false here because every scroll is instant, unlike Compose, where it is true during a
     * drag or animation.
     */
    val isScrollInProgress: Boolean get() = false

    private fun lastFirstIndex() = maxOf(0, keys.value.size - visibleItemCount)

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = jumpTo(index, scrollOffset)

    /** Lands on the item at once: the stand-in does not animate. */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = jumpTo(index, scrollOffset)

    /** Moves the window by [items] (toward the end of the list when positive); answers whether it moved. */
    fun scrollBy(items: Int): Boolean {
        val before = firstVisibleItemIndex
        jumpTo(before + items, 0)
        return firstVisibleItemIndex != before
    }

    private fun jumpTo(index: Int, scrollOffset: Int) {
        first.value = index.coerceIn(0, lastFirstIndex())
        offset.value = scrollOffset
    }

    internal fun updateItems(itemKeys: List<Any>) {
        if (keys.value != itemKeys) keys.value = itemKeys
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0) =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

interface LazyItemScope : u.c_2

private object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: LazyItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key == null) null else { index: Int -> key(items[index]) }) { itemContent(items[it]) }

/** The key of an item given none: its index. */
data class DefaultLazyKey(val index: Int)

/** What LazyColumn's content declares, in order (LazyListIntervalContent). */
class LazyListIntervalContent : LazyListScope, u.g {
    private class Interval(val start: Int, val count: Int, val key: ((Int) -> Any)?, val content: LazyItemScope.(Int) -> Unit)

    private val intervals = ArrayList<Interval>()
    var itemCount = 0
        private set

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) =
        items(1, if (key == null) null else { _: Int -> key }) { content() }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: LazyItemScope.(index: Int) -> Unit,
    ) {
        if (count > 0) intervals.add(Interval(itemCount, count, key, itemContent))
        itemCount += count
    }

    private fun intervalOf(index: Int) = intervals.last { it.start <= index }

    fun keyOf(index: Int): Any {
        val interval = intervalOf(index)
        return interval.key?.invoke(index - interval.start) ?: DefaultLazyKey(index)
    }

    fun compose(index: Int) {
        val interval = intervalOf(index)
        interval.content(LazyItemScopeInstance, index - interval.start)
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val composer = currentComposer
    val list = LazyListIntervalContent().apply(content)
    // Keys are not checked for duplicates, unlike Compose, which throws when one repeats.
    val keys = (0 until list.itemCount).map { list.keyOf(it) }
    composer.recordSideEffect { state.updateItems(keys) }
    val policy = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
    emitNode(composer, modifier, policy, ListContent(state, reverseLayout, userScrollEnabled)) {
        val first = minOf(state.firstVisibleItemIndex, maxOf(0, list.itemCount - state.visibleItemCount))
        for (index in first until minOf(list.itemCount, first + state.visibleItemCount)) {
            composer.startMovableGroup(0x6c617a79, keys[index])
            emitNode(composer, Modifier, null, ItemContent(index, keys[index])) { list.compose(index) }
            composer.endMovableGroup()
        }
    }
}
