package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Stand-in for Compose's Row, Column and Box scopes: their modifiers are recorded on the child.

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

data class AlignElement(val alignment: Any) : Modifier.Element

private fun Modifier.weighted(weight: Float, fill: Boolean): Modifier {
    require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
    return then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
}

interface RowScope : t.Z_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = weighted(weight, fill)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(AlignElement(alignment))
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = weighted(weight, fill)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(AlignElement(alignment))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(AlignElement(alignment))
    fun Modifier.matchParentSize(): Modifier = then(FillWholeMaxSize)
}

object RowScopeInstance : RowScope, t.a0_2

object ColumnScopeInstance : ColumnScope, t.v_2

object BoxScopeInstance : BoxScope, b_2

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Long
    val maxWidth: Dp
}

/** The scope BoxWithConstraints gives its content; a is the density, b the packed constraints. */
open class BoxWithConstraintsScopeImpl(@JvmField val a: Density, @JvmField val b: Long) : BoxWithConstraintsScope {
    override val constraints get() = b
    override val maxWidth: Dp get() = a.d0(androidx.compose.ui.unit.Constraints.maxWidth(b))
}

/** The layout policies: the kind of container and its arrangement, kept on the node, not measured. */
data class RowMeasurePolicy(val horizontalArrangement: Any, val verticalAlignment: Any) :
    androidx.compose.ui.layout.MeasurePolicy, t.Y_2

data class ColumnMeasurePolicy(val verticalArrangement: Any, val horizontalAlignment: Any) :
    androidx.compose.ui.layout.MeasurePolicy, t.u_2

data class BoxMeasurePolicy(val alignment: Any, val propagateMinConstraints: Boolean) :
    androidx.compose.ui.layout.MeasurePolicy, app.layout.G_2
