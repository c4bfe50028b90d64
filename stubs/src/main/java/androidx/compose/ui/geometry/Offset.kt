@file:JvmName("OffsetKt")

package androidx.compose.ui.geometry

// Stand-in for Compose's Offset in its compiled form: two Floats packed in a Long.

fun Offset(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFF_FFFFL)

object Offset {
    const val Zero = 0L
    const val Infinite = 0x7F800000_7F800000L
    const val Unspecified = 0x7FC00000_7FC00000L

    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
