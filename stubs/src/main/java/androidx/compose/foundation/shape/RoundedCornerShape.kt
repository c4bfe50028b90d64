package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Stand-in for Compose's RoundedCornerShape and CircleShape: the corner sizes are kept, not drawn.

data class RoundedCornerShape(
    val topStart: Float = 0f,
    val topEnd: Float = 0f,
    val bottomEnd: Float = 0f,
    val bottomStart: Float = 0f,
    /** The corners are percentages of the shorter side rather than Dp. */
    val inPercent: Boolean = false,
) : Shape, y.d_2

fun RoundedCornerShape(size: Dp) = RoundedCornerShape(size, size, size, size)

/**
 * There is no 0 to 100 range check here, unlike Compose.
 */
fun RoundedCornerShape(percent: Int): RoundedCornerShape {
    val p = percent.toFloat()
    return RoundedCornerShape(p, p, p, p, inPercent = true)
}

val CircleShape = RoundedCornerShape(50)
