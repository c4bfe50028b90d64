package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Stand-in for Compose's ComposeUiNode, LayoutNode and UiApplier: the composition builds a tree of
// nodes that keep their modifier chain, policy and what they show; nothing is measured or drawn.
// The stand-in's Screen reads this tree.

interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object {
        @JvmField val Constructor: () -> ComposeUiNode = object : s0.i_2 {
            override fun invoke(): ComposeUiNode = LayoutNode()
        }
        @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = setter { measurePolicy = it as MeasurePolicy? }
        @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = setter { modifier = it as Modifier }
        @JvmField val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit =
            setter { compositionLocalMap = it as CompositionLocalMap? }
        @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = setter { compositeKeyHash = it as Int }

        private fun setter(set: ComposeUiNode.(Any?) -> Unit): s0.h_2 = object : s0.h_2 {
            override fun invoke(node: ComposeUiNode, value: Any?) = node.set(value)
        }
    }
}

class LayoutNode : ComposeUiNode {
    /**
     * Compose's LayoutNode starts with an error-throwing policy, never null; here it starts null.
     */
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash = 0

    var content: NodeContent? = null

    /** The lookahead root and the innermost placement, for code written against them; unused by the stand-in. */
    var lookaheadRoot: LayoutNode? = null
    val innerCoordinator = NodeCoordinator()
    var parent: LayoutNode? = null
        private set
    val children: List<LayoutNode> get() = _children
    private val _children = ArrayList<LayoutNode>()

    internal fun insertAt(index: Int, node: LayoutNode) {
        check(node.parent == null) { "$node already has a parent" }
        node.parent = this
        _children.add(index, node)
    }

    internal fun removeAt(index: Int, count: Int) {
        repeat(count) { _children.removeAt(index).parent = null }
    }

    internal fun move(from: Int, to: Int, count: Int) {
        val moved = ArrayList(_children.subList(from, from + count))
        _children.subList(from, from + count).clear()
        _children.addAll(if (to > from) to - count else to, moved)
    }

    internal fun removeAll() = removeAt(0, _children.size)

    override fun toString() = "LayoutNode(${content ?: measurePolicy}, $modifier)"
}

/** Inserts nodes bottom-up, as Compose's UiApplier does. */
class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}

    override fun insertBottomUp(index: Int, instance: LayoutNode) = current.insertAt(index, instance)

    override fun remove(index: Int, count: Int) = current.removeAt(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.move(from, to, count)

    override fun onClear() = root.removeAll()
}
