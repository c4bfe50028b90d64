package androidx.compose.ui.graphics

// Stand-in for Compose's Brush, SolidColor, the gradients and ColorSpaces: kept as values on the
// modifiers that use them, not drawn.

abstract class Brush : b0.J_2

open class SolidColor(val value: Long) : Brush() {
    override fun equals(other: Any?) = other is SolidColor && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SolidColor(${Color.toString(value)})"
}

/** colors holds boxed colors (b0.t_2); start and end are packed Offsets. */
open class LinearGradient(val colors: List<*>, val start: Long, val end: Long, val tileMode: Int) : Brush() {
    override fun toString() = "LinearGradient($colors)"
}

open class RadialGradient(val colors: List<*>, val center: Long, val radius: Float, val tileMode: Int) : Brush() {
    override fun toString() = "RadialGradient($colors)"
}

object ColorSpaces {
    @JvmField val Srgb = Any()
}
