@file:JvmName("ScrollableKt")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

// Stand-in for Compose's scrollable: the state and direction are recorded on the node; the screen's
// scroll command moves lazy lists.

enum class Orientation { Vertical, Horizontal }

interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
}

data class ScrollableElement(
    val state: ScrollableState,
    val orientation: Orientation,
    val enabled: Boolean,
    val reverseDirection: Boolean,
) : Modifier.Element

/**
 * flingBehavior and interactionSource are dropped here, unlike Compose.
 */
fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: Any? = null,
    interactionSource: MutableInteractionSource? = null,
): Modifier = then(ScrollableElement(state, orientation, enabled, reverseDirection))
