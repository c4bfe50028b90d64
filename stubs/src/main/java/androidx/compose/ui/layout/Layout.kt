package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Stand-in for Compose's measure and placement API. The stand-in's renderer keeps a node tree and
// never measures; these types serve code written against them (a custom MeasurePolicy, a layout
// modifier), which runs only where something measures.

interface Measurable {
    fun measure(constraints: Long): Placeable
}

abstract class Placeable {
    var width = 0
        protected set
    var height = 0
        protected set

    /** Where the placement block put this placeable, in pixels of its parent. */
    var placedX = 0
        private set
    var placedY = 0
        private set

    open class PlacementScope {
        fun Placeable.place(x: Int, y: Int) {
            placedX = x
            placedY = y
        }
    }
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<Any, Int>
    val rulers: ((Any) -> Unit)? get() = null
    fun placeChildren()
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection
    val isLookingAhead: Boolean get() = false

    /**
     * Unlike Compose, width and height are not range-checked.
     */
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Any, Int> = emptyMap(),
        placementBlock: (Placeable.PlacementScope) -> Unit,
    ): MeasureResult = object : MeasureResult {
        override val width = width
        override val height = height
        override val alignmentLines = alignmentLines
        override fun placeChildren() = placementBlock(Placeable.PlacementScope())
    }
}

interface MeasurePolicy {
    /**
     * Compose makes measure abstract; here an unoverridden one throws.
     */
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult =
        throw UnsupportedOperationException("the stand-in's renderer does not measure")
}

/** How an image fills its bounds; kept on the image node. */
class ContentScale private constructor(private val name: String) : app.layout.K_2 {
    override fun toString() = name

    companion object {
        @JvmField val Crop = ContentScale("Crop")
        @JvmField val Fit = ContentScale("Fit")
    }
}
