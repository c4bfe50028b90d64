package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Stand-in for Compose's clip: the shape is recorded on the node, nothing is drawn.

data class ClipElement(val shape: Shape) : Modifier.Element

/**
 * Compose clips through graphicsLayer; here only a ClipElement is added.
 */
fun Modifier.clip(shape: Shape) = then(ClipElement(shape))
