// Stand-in for Jetpack Compose's Applier: the composer hands node changes to it, as in Compose.
package androidx.compose.runtime

/** Applies the composer's node operations to a tree of nodes of type [N]; the UI supplies it. */
interface Applier<N> {
    val current: N

    fun onBeginChanges() {}

    fun onEndChanges() {}

    fun down(node: N)

    fun up()

    fun insertTopDown(index: Int, instance: N)

    fun insertBottomUp(index: Int, instance: N)

    fun remove(index: Int, count: Int)

    fun move(from: Int, to: Int, count: Int)

    fun clear()

    fun apply(block: N.(Any?) -> Unit, value: Any?) {
        current.block(value)
    }
}

/** An [Applier] that keeps the path from [root] to [current] on a stack. */
abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val stack = ArrayList<T>()

    override var current: T = root
        protected set

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    override fun up() {
        check(stack.isNotEmpty()) { "empty stack" }
        current = stack.removeAt(stack.size - 1)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    /** Removes every node below [root]. */
    protected abstract fun onClear()

    protected fun MutableList<T>.remove(index: Int, count: Int) {
        if (count == 1) removeAt(index) else subList(index, index + count).clear()
    }
}
