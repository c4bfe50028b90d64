package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

// Stand-in for the Compose node API that modifier nodes and custom layouts are written against:
// the stand-in's renderer keeps modifier elements and never measures, so these serve only code
// that implements them.

interface DelegatableNode

abstract class DelegatingNode : Modifier.Node() {
    private val delegates = ArrayList<DelegatableNode>()

    /**
     * Only listed here; Compose also attaches the delegate to this node.
     */
    fun <T : DelegatableNode> delegate(delegatableNode: T): T = delegatableNode.also { delegates.add(it) }
}

interface LayoutModifierNode : DelegatableNode {
    fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult
}

interface PointerInputModifierNode : DelegatableNode {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)
    fun onCancelPointerInput()
}

interface FocusEventModifierNode : DelegatableNode {
    fun onFocusEvent(focusState: FocusState)
}

/** The placement of a node's content: its scope, and its lookahead's where it has one. */
class NodeCoordinator {
    val placementScope = Placeable.PlacementScope()
    var lookaheadDelegate: LookaheadDelegate? = null
}

class LookaheadDelegate {
    val placementScope = Placeable.PlacementScope()
}

class NodeChain(val innerCoordinator: NodeCoordinator)

/** A policy for layouts that answer no intrinsic sizes: [error] says why when one is asked. */
abstract class NoIntrinsicsMeasurePolicy(val error: String) : MeasurePolicy
