package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

// Stand-in for Compose's Box, Row, Column, Spacer, BoxWithConstraints and FlowRow: each emits one
// node with its policy and composes its content inside it; nothing is measured.

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit,
) = emitNode(currentComposer, modifier, BoxMeasurePolicy(contentAlignment, propagateMinConstraints), null) {
    BoxScopeInstance.content()
}

@Composable
fun Box(modifier: Modifier) = emitNode(currentComposer, modifier, BoxMeasurePolicy(Alignment.TopStart, false), null) {}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = emitNode(currentComposer, modifier, RowMeasurePolicy(horizontalArrangement, verticalAlignment), null) {
    RowScopeInstance.content()
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = emitNode(currentComposer, modifier, ColumnMeasurePolicy(verticalArrangement, horizontalAlignment), null) {
    ColumnScopeInstance.content()
}

@Composable
fun Spacer(modifier: Modifier) = emitNode(currentComposer, modifier, BoxMeasurePolicy(Alignment.TopStart, false), null) {}

interface FlowRowScope : RowScope

private object FlowRowScopeInstance : FlowRowScope

/**
 * maxItemsInEachRow, maxLines and overflow are ignored, unlike Compose, which limits its rows by
 * them.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Any? = null,
    content: FlowRowScope.() -> Unit,
) = emitNode(currentComposer, modifier, RowMeasurePolicy(horizontalArrangement, verticalArrangement), null) {
    FlowRowScopeInstance.content()
}

/** The constraints its content sees are the screen's width and height, from the configuration. */
@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) {
    val composer = currentComposer
    val density = composer.consume(LocalDensity)
    val configuration = composer.consume(LocalConfiguration)
    // Fixed to the screen size, unlike Compose, which passes the incoming constraints.
    val constraints = Constraints.fixed(
        (configuration.screenWidthDp * density.density).roundToInt(),
        (configuration.screenHeightDp * density.density).roundToInt(),
    )
    emitNode(composer, modifier, BoxMeasurePolicy(contentAlignment, propagateMinConstraints), null) {
        t.r_2(density, constraints).content()
    }
}
