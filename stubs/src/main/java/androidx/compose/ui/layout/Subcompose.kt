package androidx.compose.ui.layout

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection

// Stand-in for the state of Compose's SubcomposeLayout: the bookkeeping its measure policy keeps
// (the slots composed in a pass and where a pass is); the stand-in's renderer runs no such layout.

class SubcomposeLayoutState {
    interface PrecomposedSlotHandle {
        fun dispose()
    }
}

class LayoutNodeSubcompositionsState(val root: LayoutNode) {
    inner class Scope : MeasureScope {
        override var layoutDirection = LayoutDirection.Ltr
        override var density = 1f
        override var fontScale = 1f
    }

    val scope = Scope()
    val postLookaheadMeasureScope = Scope()
    var currentIndex = 0
    var currentPostLookaheadIndex = 0
    val postLookaheadPrecomposeSlotHandleMap = LinkedHashMap<Any?, SubcomposeLayoutState.PrecomposedSlotHandle>()
    val postLookaheadComposedSlotIds = ArrayList<Any?>()
    private val slotIds = ArrayList<Any?>()

    /** Drops the slots from [startIndex] on, which the last pass did not compose. */
    fun disposeOrReuseStartingFromIndex(startIndex: Int) {
        // Compose keeps dropped slots for reuse; here they are only forgotten.
        while (slotIds.size > startIndex) slotIds.removeAt(slotIds.size - 1)
    }
}
