// Stand-in for Jetpack Compose's SnapshotStateMap: a map whose writes schedule a recomposition of
// the compositions that read it. Copy on write, so a reader always sees one whole version.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.readState
import androidx.compose.runtime.writeState

open class SnapshotStateMap<K, V> : MutableMap<K, V> {
    @Volatile
    private var map: Map<K, V> = emptyMap()

    private val readable: Map<K, V>
        get() {
            readState(this)
            return map
        }

    override val size: Int
        get() = readable.size

    override fun isEmpty() = readable.isEmpty()

    override fun containsKey(key: K) = readable.containsKey(key)

    override fun containsValue(value: V) = readable.containsValue(value)

    override fun get(key: K): V? = readable[key]

    override fun put(key: K, value: V): V? = write { it.put(key, value) }

    override fun putAll(from: Map<out K, V>) = write { it.putAll(from) }

    override fun remove(key: K): V? = write { it.remove(key) }

    override fun clear() = write { it.clear() }

    override val keys: MutableSet<K>
        get() = SetView({ it.keys }) { this@SnapshotStateMap.remove(it) }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = SetView({ m -> m.entries.map { Entry(it.key, it.value) } }) { this@SnapshotStateMap.remove(it.key) }

    override val values: MutableCollection<V>
        get() = object : AbstractMutableCollection<V>() {
            override val size get() = readable.size

            override fun add(element: V) = throw UnsupportedOperationException()

            override fun iterator(): MutableIterator<V> =
                WriteThrough(readable.entries.toList()) { this@SnapshotStateMap.remove(it.key) }.map { it.value }
        }

    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)

    override fun toString() = map.toString()

    private inline fun <R> write(block: (MutableMap<K, V>) -> R): R {
        val result: R
        synchronized(this) {
            val copy = LinkedHashMap(map)
            result = block(copy)
            map = copy
        }
        writeState(this)
        return result
    }

    private inner class Entry(override val key: K, override var value: V) : MutableMap.MutableEntry<K, V> {
        override fun setValue(newValue: V): V = value.also { value = newValue; put(key, newValue) }
    }

    /** A view of one version of the map; removing through it removes from the map. */
    private inner class SetView<E>(private val pick: (Map<K, V>) -> Collection<E>, private val drop: (E) -> Unit) :
        AbstractMutableSet<E>() {
        override val size get() = readable.size

        override fun add(element: E) = throw UnsupportedOperationException()

        override fun iterator(): MutableIterator<E> = WriteThrough(pick(readable).toList(), drop)
    }

    private class WriteThrough<E>(private val items: List<E>, private val drop: (E) -> Unit) : MutableIterator<E> {
        private var next = 0

        override fun hasNext() = next < items.size

        override fun next() = items[next++]

        override fun remove() = drop(items[next - 1])

        fun <R> map(transform: (E) -> R): MutableIterator<R> = object : MutableIterator<R> {
            override fun hasNext() = this@WriteThrough.hasNext()

            override fun next() = transform(this@WriteThrough.next())

            override fun remove() = this@WriteThrough.remove()
        }
    }
}
