@file:JvmName("DpKt")

package androidx.compose.ui.unit

// Stand-in for Compose's Dp: in its compiled form, a Float of density-independent pixels.
typealias Dp = Float

val Int.dp: Dp get() = toFloat()
val Float.dp: Dp get() = this
val Double.dp: Dp get() = toFloat()
