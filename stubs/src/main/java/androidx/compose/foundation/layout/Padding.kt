package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Stand-in for Compose's padding, offset and aspect-ratio modifiers and PaddingValues: recorded on
// the node, not measured.

data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : Modifier.Element

data class OffsetElement(val x: Dp, val y: Dp) : Modifier.Element

data class AspectRatioElement(val ratio: Float) : Modifier.Element

data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : t.T_2

fun PaddingValues(all: Dp) = PaddingValues(all, all, all, all)

fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f) = PaddingValues(horizontal, vertical, horizontal, vertical)

/**
 * Negative padding is kept here; Compose rejects it.
 */
fun Modifier.padding(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f) = then(PaddingElement(start, top, end, bottom))

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f) = then(PaddingElement(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(all: Dp) = then(PaddingElement(all, all, all, all))

fun Modifier.offset(x: Dp = 0f, y: Dp = 0f) = then(OffsetElement(x, y))

fun Modifier.aspectRatio(ratio: Float) = then(AspectRatioElement(ratio))
