package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Stand-in for Compose's size modifiers: recorded on the node, not measured.

data class FillElement(val direction: String, val fraction: Float) : Modifier.Element

/** Min and max sizes in Dp; NaN where unspecified. */
data class SizeElement(
    val minWidth: Dp = Float.NaN,
    val minHeight: Dp = Float.NaN,
    val maxWidth: Dp = Float.NaN,
    val maxHeight: Dp = Float.NaN,
) : Modifier.Element

@JvmField val FillWholeMaxWidth = FillElement("width", 1f)
@JvmField val FillWholeMaxHeight = FillElement("height", 1f)
@JvmField val FillWholeMaxSize = FillElement("size", 1f)

fun Modifier.fillMaxWidth(fraction: Float = 1f) = then(if (fraction == 1f) FillWholeMaxWidth else FillElement("width", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f) = then(if (fraction == 1f) FillWholeMaxHeight else FillElement("height", fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f) = then(if (fraction == 1f) FillWholeMaxSize else FillElement("size", fraction))

fun Modifier.width(width: Dp) = then(SizeElement(minWidth = width, maxWidth = width))
fun Modifier.height(height: Dp) = then(SizeElement(minHeight = height, maxHeight = height))
fun Modifier.size(size: Dp) = then(SizeElement(size, size, size, size))
fun Modifier.widthIn(min: Dp = Float.NaN, max: Dp = Float.NaN) = then(SizeElement(minWidth = min, maxWidth = max))
fun Modifier.heightIn(min: Dp = Float.NaN, max: Dp = Float.NaN) = then(SizeElement(minHeight = min, maxHeight = max))
