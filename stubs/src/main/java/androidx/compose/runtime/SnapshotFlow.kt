// Stand-in for Jetpack Compose's snapshotFlow: a flow of a value computed from states, emitted again
// when a state it read is written and the value changed.
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Collections
import java.util.IdentityHashMap

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val reads: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(IdentityHashMap()))
    val changes = Channel<Unit>(Channel.CONFLATED)
    val watcher: (Any) -> Unit = { state -> if (state in reads) changes.trySend(Unit) }
    synchronized(watchers) { watchers.add(watcher) }
    try {
        // Block reads live values, not a read-only snapshot as in Compose, so a write made while
        // it runs may show in part.
        var last = observeReads(reads, block)
        emit(last)
        while (true) {
            changes.receive()
            reads.clear()
            val value = observeReads(reads, block)
            if (value != last) {
                last = value
                emit(value)
            }
        }
    } finally {
        synchronized(watchers) { watchers.remove(watcher) }
    }
}

private val watchers = ArrayList<(Any) -> Unit>()
private val observedReads = ThreadLocal<MutableSet<Any>?>()

private fun <T> observeReads(into: MutableSet<Any>, block: () -> T): T {
    val previous = observedReads.get()
    observedReads.set(into)
    try {
        return block()
    } finally {
        observedReads.set(previous)
    }
}

/** Notes a read for the snapshotFlow computing on this thread, if any. */
internal fun snapshotFlowRead(state: Any) {
    observedReads.get()?.add(state)
}

/** Tells the snapshotFlows that read [state] that it was written. */
internal fun snapshotFlowWrite(state: Any) {
    val current = synchronized(watchers) { if (watchers.isEmpty()) return else watchers.toList() }
    for (watcher in current) watcher(state)
}
