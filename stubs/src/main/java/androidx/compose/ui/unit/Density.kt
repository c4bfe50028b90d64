package androidx.compose.ui.unit

import kotlin.math.roundToInt

// Stand-in for Compose's Density, Constraints (its packed Long form) and LayoutDirection.

interface Density : N0.b_2 {
    val density: Float
    val fontScale: Float

    fun Dp.roundToPx(): Int = (this * density).roundToInt()
    fun Int.toDp(): Dp = this / density
    override fun d0(px: Int): Float = px / density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

enum class LayoutDirection { Ltr, Rtl }

/** Constraints: max width and max height in pixels, Int.MAX_VALUE when unbounded, in one Long. */
class Constraints(@JvmField val value: Long) {
    val maxWidth: Int get() = maxWidth(value)
    val maxHeight: Int get() = maxHeight(value)

    companion object {
        const val Infinity = Int.MAX_VALUE

        // Only the maximums are kept, in a packing of their own; Compose's fixed also sets the
        // minimums to the same sizes.
        @JvmStatic fun fixed(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFF_FFFFL)
        @JvmStatic fun maxWidth(constraints: Long): Int = (constraints shr 32).toInt()
        @JvmStatic fun maxHeight(constraints: Long): Int = constraints.toInt()
        @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Infinity

        /** Constraints grown (or shrunk) by the given pixels, as ConstraintsKt.offset. */
        @JvmStatic fun offset(constraints: Long, horizontal: Int, vertical: Int): Long {
            fun add(v: Int, d: Int) = if (v == Infinity) v else (v + d).coerceAtLeast(0)
            return fixed(add(maxWidth(constraints), horizontal), add(maxHeight(constraints), vertical))
        }
    }
}
