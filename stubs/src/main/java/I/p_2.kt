// Stand-in under the R8 name of Compose's ComposerImpl: the composer of one composition. Its groups
// form a tree kept between compositions; node changes go straight to the applier.
package I

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ChildContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext

class p_2 internal constructor(private val composition: CompositionImpl, override val applier: Applier<*>) : Composer {
    /** Whether the current group is new in this composition (inserting). */
    @JvmField
    var O = false

    /** The hash of the keys of the groups from the root to here (compoundKeyHash). */
    @JvmField
    var P = 0

    @Suppress("UNCHECKED_CAST")
    private val nodes = applier as Applier<Any?>
    private val root = Group(0, null, false)
    private val frames = ArrayList<Frame>()
    private val forgetting = ArrayList<RememberObserver>()
    private val remembering = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private var thread: Thread? = null

    /** A group: its key, its remembered slots, its child groups and, for a node group, its node. */
    private class Group(val key: Int, val dataKey: Any?, val isNode: Boolean) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: Any? = null

        /** How many nodes this group puts into the node that holds it. */
        var nodeCount = 0
        var scope: t0_2? = null

        val hashKey get() = dataKey?.hashCode() ?: key

        fun matches(key: Int, dataKey: Any?, isNode: Boolean) =
            this.key == key && this.isNode == isNode && this.dataKey == dataKey
    }

    /** The index at which the next node goes into the node being filled. */
    private class Counter(var index: Int)

    /** A group being composed: how far its slots and children are used. */
    private class Frame(val group: Group, val inserting: Boolean, val parentCounter: Counter, var locals: o0_2) {
        val nodeStart = parentCounter.index
        var counter = parentCounter
        var child = 0
        var slot = 0
        var skipped = false
    }

    /** A remembered value that is told when it leaves the composition. */
    private class Remembered(val observer: RememberObserver)

    internal fun compose(content: () -> Unit) {
        val previous = composing
        composing = this
        thread = Thread.currentThread()
        nodes.onBeginChanges()
        var composed = false
        try {
            val top = Frame(root, false, Counter(0), composition.parent.compositionLocals as o0_2)
            frames.add(top)
            O = false
            P = 0
            startRestartGroup(ROOT_KEY)
            content()
            endRestartGroup()
            finish(top)
            composed = true
        } finally {
            frames.clear()
            composing = previous
            nodes.onEndChanges()
            // On a failed composition, queued observers are dropped without onAbandoned. Compose
            // calls onAbandoned on values remembered in a composition it throws away.
            if (!composed) {
                forgetting.clear()
                remembering.clear()
                sideEffects.clear()
            }
        }
        dispatch()
    }

    internal fun dispose() {
        forget(root)
        root.children.clear()
        root.slots.clear()
        nodes.clear()
        dispatch()
    }

    internal fun stateRead(state: Any) {
        if (Thread.currentThread() === thread) composition.stateRead(state)
    }

    private fun dispatch() {
        if (forgetting.isNotEmpty()) {
            val forgotten = forgetting.toList()
            forgetting.clear()
            for (observer in forgotten.asReversed()) observer.onForgotten()
        }
        if (remembering.isNotEmpty()) {
            val remembered = remembering.toList()
            remembering.clear()
            for (observer in remembered) observer.onRemembered()
        }
        if (sideEffects.isNotEmpty()) {
            val effects = sideEffects.toList()
            sideEffects.clear()
            for (effect in effects) effect()
        }
    }

    private fun startGroup(key: Int, dataKey: Any?, isNode: Boolean): Frame {
        val parent = frames.last()
        val children = parent.group.children
        var group: Group? = null
        if (!parent.inserting) {
            // The old group of this key at or after this position is kept; those before it are dropped.
            var i = parent.child
            while (i < children.size && !children[i].matches(key, dataKey, isNode)) i++
            if (i < children.size) {
                // Compose moves a movable group found further on and keeps the groups it passed
                // over. Here those groups are removed with their nodes and remembered values, so
                // reordered content starts afresh.
                repeat(i - parent.child) { drop(parent, children.removeAt(parent.child)) }
                group = children[parent.child]
            }
        }
        val inserting = group == null
        if (group == null) {
            group = Group(key, dataKey, isNode)
            children.add(parent.child, group)
        }
        parent.child++
        val frame = Frame(group, inserting, parent.counter, parent.locals)
        frames.add(frame)
        O = inserting
        P = P.rotateLeft(3) xor group.hashKey
        return frame
    }

    private fun endGroup(isNode: Boolean) {
        val frame = frames.removeAt(frames.size - 1)
        val group = frame.group
        check(group.isNode == isNode) { if (isNode) "endNode() closes a group that is not a node" else "a node is still open" }
        finish(frame)
        if (isNode) {
            nodes.up()
            if (frame.inserting) nodes.insertBottomUp(frame.nodeStart, group.node)
            frame.parentCounter.index = frame.nodeStart + 1
        } else {
            group.nodeCount = frame.counter.index - frame.nodeStart
        }
        O = frames.last().inserting
        P = (P xor group.hashKey).rotateRight(3)
    }

    /** Drops what the group held last time and did not use this time. */
    private fun finish(frame: Frame) {
        if (frame.skipped) return
        val group = frame.group
        while (group.children.size > frame.child) drop(frame, group.children.removeAt(frame.child))
        if (group.slots.size > frame.slot) {
            val unused = group.slots.subList(frame.slot, group.slots.size)
            for (slot in unused) if (slot is Remembered) forgot(slot.observer)
            unused.clear()
        }
    }

    /** Removes [group]'s nodes, which sit at the current position of [at], and forgets its values. */
    private fun drop(at: Frame, group: Group) {
        if (group.nodeCount > 0) nodes.remove(at.counter.index, group.nodeCount)
        forget(group)
    }

    private fun forget(group: Group) {
        for (slot in group.slots) if (slot is Remembered) forgot(slot.observer)
        for (child in group.children) forget(child)
    }

    private fun forgot(observer: RememberObserver) {
        val pending = remembering.indexOfFirst { it === observer }
        if (pending >= 0) remembering.removeAt(pending) else forgetting.add(observer)
    }

    private fun setSlot(value: Any?) {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.inserting) {
            slots.add(value)
            frame.slot++
            return
        }
        val index = frame.slot - 1
        while (slots.size <= index) slots.add(Composer.Empty)
        val old = slots.set(index, value)
        if (old is Remembered) forgot(old.observer)
    }

    override val inserting: Boolean get() = O
    /**
     * Always false, unlike Compose, which skips a group whose inputs are unchanged. So every
     * composable body runs again on each composition.
     */
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val compoundKeyHash: Int get() = P
    override val currentCompositionLocalMap: CompositionLocalMap get() = frames.last().locals
    override val applyCoroutineContext: CoroutineContext get() = composition.parent.effectCoroutineContext

    override val recomposeScope: RecomposeScope?
        get() = frames.asReversed().firstNotNullOfOrNull { it.group.scope }

    override fun startReplaceGroup(key: Int) {
        startGroup(key, null, false)
    }

    override fun endReplaceGroup() = endGroup(false)

    override fun startReplaceableGroup(key: Int) {
        startGroup(key, null, false)
    }

    override fun endReplaceableGroup() = endGroup(false)

    override fun startMovableGroup(key: Int, dataKey: Any?) {
        startGroup(key, dataKey, false)
    }

    override fun endMovableGroup() = endGroup(false)

    override fun startRestartGroup(key: Int): Composer {
        val group = startGroup(key, null, false).group
        if (group.scope == null) group.scope = t0_2(composition)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        val scope = frames.last().group.scope
        endGroup(false)
        return scope
    }

    override fun startDefaults() {
        startGroup(DEFAULTS_KEY, null, false)
    }

    override fun endDefaults() = endGroup(false)

    override fun skipToGroupEnd() {
        val frame = frames.last()
        val group = frame.group
        for (i in frame.child until group.children.size) frame.counter.index += group.children[i].nodeCount
        frame.child = group.children.size
        frame.slot = maxOf(frame.slot, group.slots.size)
        frame.skipped = true
    }

    override fun startNode() {
        startGroup(NODE_KEY, null, true)
    }

    override fun startReusableNode() = startNode()

    override fun <T> createNode(factory: () -> T) {
        val frame = frames.last()
        val node = factory()
        frame.group.node = node
        frame.group.nodeCount = 1
        nodes.insertTopDown(frame.nodeStart, node)
        nodes.down(node)
        frame.counter = Counter(0)
    }

    override fun useNode() {
        val frame = frames.last()
        nodes.down(frame.group.node)
        frame.counter = Counter(0)
    }

    override fun endNode() = endGroup(true)

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        nodes.apply(block as Any?.(Any?) -> Unit, value)
    }

    override fun rememberedValue(): Any? {
        val frame = frames.last()
        if (frame.inserting) return Composer.Empty
        val slots = frame.group.slots
        val value = if (frame.slot < slots.size) slots[frame.slot] else Composer.Empty
        frame.slot++
        return if (value is Remembered) value.observer else value
    }

    override fun updateRememberedValue(value: Any?) {
        if (value is RememberObserver) {
            remembering.add(value)
            setSlot(Remembered(value))
        } else {
            setSlot(value)
        }
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        setSlot(value)
        return true
    }

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        setSlot(value)
        return true
    }

    override fun <T> consume(key: CompositionLocal<T>): T = frames.last().locals[key]

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        val frame = startGroup(PROVIDERS_KEY, null, false)
        frame.locals = frame.locals.with(values)
    }

    override fun endProviders() = endGroup(false)

    override fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))

    override fun endProvider() = endProviders()

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    override fun buildContext(): CompositionContext {
        val frame = startGroup(CONTEXT_KEY, null, false)
        val context = rememberedValue() as? ChildContext
            ?: ChildContext(composition.parent).also { updateRememberedValue(it) }
        context.compositionLocals = frame.locals
        endGroup(false)
        return context
    }

    /** getInserting() */
    fun A(): Boolean = O

    /** getSkipping() */
    fun B(): Boolean = skipping

    /** changed(Float) */
    fun c(value: Float) = changed(value)

    /** changed(Int) */
    fun d(value: Int) = changed(value)

    /** changed(Long) */
    fun e(value: Long) = changed(value)

    /** updateRememberedValue */
    fun e0(value: Any?) = updateRememberedValue(value)

    /** changed(Any?) */
    fun f(value: Any?) = changed(value)

    /** changed(Boolean) */
    fun g(value: Boolean) = changed(value)

    /** changedInstance */
    fun h(value: Any?) = changedInstance(value)

    /** useNode() */
    fun h0() = useNode()

    /** rememberedValue() */
    fun K(): Any? = rememberedValue()

    /** consume(local) */
    @Suppress("UNCHECKED_CAST")
    fun k(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

    /** createNode(factory) */
    fun l(factory: Function0<*>) = createNode(factory)

    /** getCurrentCompositionLocalMap() */
    fun m(): o0_2 = frames.last().locals

    /** skipToGroupEnd() */
    fun P() = skipToGroupEnd()

    /** end(isNode): p(true) ends a node, p(false) a group. */
    fun p(isNode: Boolean) = endGroup(isNode)

    /** endDefaults() */
    fun q() = endDefaults()

    /** startDefaults() */
    fun R() = startDefaults()

    /** endNode() */
    fun r() = endNode()

    /** endReplaceGroup() */
    fun s() = endReplaceGroup()

    /** endRestartGroup() */
    fun t(): t0_2? = endRestartGroup() as t0_2?

    /** startReplaceGroup(key) */
    fun U(key: Int) = startReplaceGroup(key)

    /** startReplaceableGroup(key) */
    fun V(key: Int) = startReplaceableGroup(key)

    /** startRestartGroup(key) */
    fun W(key: Int): Composer = startRestartGroup(key)

    /** getCurrentCompositionLocalMap() */
    fun x(): o0_2 = m()

    /** startReusableNode() */
    fun Y() = startReusableNode()

    /** getDefaultsInvalid() */
    fun z(): Boolean = defaultsInvalid

    internal companion object {
        private const val ROOT_KEY = 100
        private const val NODE_KEY = 125
        private const val DEFAULTS_KEY = -127
        private const val PROVIDERS_KEY = 201
        private const val CONTEXT_KEY = 206

        /** The composer composing on the main thread now, if any. */
        @Volatile
        var composing: p_2? = null
    }
}
