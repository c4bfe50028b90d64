// Stand-in for Jetpack Compose's SnapshotStateList: a list whose writes schedule a recomposition of
// the compositions that read it. Copy on write, so a reader always iterates one whole version.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.readState
import androidx.compose.runtime.writeState

open class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess {
    @Volatile
    private var items: List<T> = emptyList()

    /** The current version, noted as read. */
    internal val readable: List<T>
        get() {
            readState(this)
            return items
        }

    override val size: Int
        get() = readable.size

    override fun get(index: Int): T = readable[index]

    override fun set(index: Int, element: T): T = write { it.set(index, element) }

    override fun add(index: Int, element: T) = write { it.add(index, element) }

    override fun addAll(elements: Collection<T>): Boolean = write { it.addAll(elements) }

    override fun removeAt(index: Int): T = write { it.removeAt(index) }

    override fun remove(element: T): Boolean = write { it.remove(element) }

    override fun clear() = write { it.clear() }

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(index: Int): MutableListIterator<T> {
        // Iterates the version taken here, ignoring later writes. Compose's iterator instead
        // throws ConcurrentModificationException after a write not made through it.
        val version = readable
        return object : MutableListIterator<T> {
            private var next = index
            private var last = -1

            override fun hasNext() = next < version.size

            override fun hasPrevious() = next > 0

            override fun nextIndex() = next

            override fun previousIndex() = next - 1

            override fun next(): T = version[next].also { last = next++ }

            override fun previous(): T = version[--next].also { last = next }

            override fun remove() {
                check(last >= 0)
                this@SnapshotStateList.remove(version[last])
                last = -1
            }

            override fun set(element: T) {
                check(last >= 0)
                this@SnapshotStateList[indexOf(version[last])] = element
            }

            /**
             * Compose's list iterator supports add; this one always throws.
             */
            override fun add(element: T) = throw UnsupportedOperationException()
        }
    }

    override fun equals(other: Any?) = this === other

    override fun hashCode() = System.identityHashCode(this)

    private inline fun <R> write(block: (MutableList<T>) -> R): R {
        val result: R
        synchronized(this) {
            val copy = ArrayList(items)
            result = block(copy)
            items = copy
        }
        writeState(this)
        return result
    }
}
