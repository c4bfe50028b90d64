package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

// Stand-in for Compose foundation's modifier elements. Drawing and layout ones are recorded on the
// node; the click ones keep their callbacks, which the stand-in's screen fires on tap and hold.

interface Indication

interface IndicationNodeFactory : Indication

/** The default indication (base.DefaultIndication): a node factory, so clickables need no remembered source. */
object DefaultDebugIndication : IndicationNodeFactory

class IndicationModifierElement(
    val interactionSource: MutableInteractionSource?,
    val indication: Indication?,
) : Modifier.Element

class ClickableElement(
    val interactionSource: MutableInteractionSource?,
    val indicationNodeFactory: IndicationNodeFactory?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
) : Modifier.Element {
    override fun toString() = "clickable(enabled=$enabled)"
}

class CombinedClickableElement(
    val interactionSource: MutableInteractionSource?,
    val indicationNodeFactory: IndicationNodeFactory?,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClickLabel: String?,
    val onLongClick: (() -> Unit)?,
    val onDoubleClick: (() -> Unit)?,
) : Modifier.Element {
    override fun toString() = "combinedClickable(enabled=$enabled)"
}

/** A background; the stand-in ignores inspectorInfo. */
class BackgroundElement(
    val color: Long,
    val brush: Brush?,
    val alpha: Float,
    val shape: Shape,
    @Suppress("unused") inspectorInfo: Any?,
) : Modifier.Element {
    override fun toString() = "background(${brush ?: Color.toString(color)}, $shape)"
}

data class BorderElement(val width: Dp, val color: Long, val shape: Shape) : Modifier.Element

class HoverableElement(val interactionSource: MutableInteractionSource?) : Modifier.Element

class FocusableElement(val interactionSource: MutableInteractionSource?) : Modifier.Element

class ScrollSemanticsElement(
    val state: ScrollState,
    val reverseScrolling: Boolean,
    val orientation: Orientation,
    val isScrollable: Boolean,
) : Modifier.Element

class ScrollingLayoutElement(val scrollState: ScrollState, val isReversed: Boolean) : Modifier.Element

/** The element focusable() adds where the device is not in touch mode. */
class `FocusableKt$FocusableInNonTouchModeElement$1` : Modifier.Element

/** The scroll position of a scrolling container, in pixels. */
open class ScrollState(initial: Int) : ScrollableState {
    var value = initial
        private set
    var maxValue = Int.MAX_VALUE

    /**
     * The fraction is dropped, unlike Compose, which carries it into the next delta. For example,
     * from 0 a delta of 0.6 reports 0.6 consumed but leaves value at 0.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        val target = (value + delta).coerceIn(0f, maxValue.toFloat())
        val consumed = target - value
        value = target.toInt()
        return consumed
    }

    /**
     * Compose's scrollTo is a suspend function. This one moves at once and returns nothing.
     */
    fun scrollTo(value: Int) {
        dispatchRawDelta((value - this.value).toFloat())
    }
}

fun Modifier.background(color: Long, shape: Shape = androidx.compose.ui.graphics.RectangleShape) =
    then(BackgroundElement(color, null, 1f, shape, null))

fun Modifier.background(brush: Brush, shape: Shape = androidx.compose.ui.graphics.RectangleShape, alpha: Float = 1f) =
    then(BackgroundElement(Color.Unspecified, brush, alpha, shape, null))

fun Modifier.border(width: Dp, color: Long, shape: Shape = androidx.compose.ui.graphics.RectangleShape) =
    then(BorderElement(width, color, shape))

/**
 * The indication is always DefaultDebugIndication, where Compose reads LocalIndication.
 */
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit) =
    then(ClickableElement(null, DefaultDebugIndication, enabled, onClickLabel, role, onClick))

/**
 * As in clickable, the indication is fixed and LocalIndication is not read.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) = then(
    CombinedClickableElement(
        null, DefaultDebugIndication, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick,
    ),
)

fun Modifier.hoverable(interactionSource: MutableInteractionSource, enabled: Boolean = true) =
    if (enabled) then(HoverableElement(interactionSource)) else this
