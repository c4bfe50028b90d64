@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

// Stand-in for Compose's Color in its compiled form: a Long holding the sRGB ARGB in its high 32 bits.

fun Color(argb: Long): Long = (argb and 0xFFFF_FFFFL) shl 32
fun Color(argb: Int): Long = Color(argb.toLong())

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Long {
    fun c(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt().toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

object Color {
    const val Black = 0xFF000000L shl 32
    const val White = 0xFFFFFFFFL shl 32
    const val Transparent = 0L
    const val Unspecified = 0x10L

    @JvmStatic fun argb(color: Long): Int = (color ushr 32).toInt()
    @JvmStatic fun alpha(color: Long): Float = (argb(color) ushr 24) / 255f
    @JvmStatic fun red(color: Long): Float = ((argb(color) shr 16) and 0xFF) / 255f
    @JvmStatic fun green(color: Long): Float = ((argb(color) shr 8) and 0xFF) / 255f
    @JvmStatic fun blue(color: Long): Float = (argb(color) and 0xFF) / 255f

    @JvmStatic fun copy(color: Long, alpha: Float): Long = Color(red(color), green(color), blue(color), alpha)

    @JvmStatic fun isSpecified(color: Long): Boolean = color != Unspecified

    /**
     * Compose prints Color(r, g, b, a, space name); this stub prints #AARRGGBB hex.
     */
    @JvmStatic fun toString(color: Long): String =
        if (color == Unspecified) "Color.Unspecified" else "#%08X".format(argb(color))
}
