@file:JvmName("TextUnitKt")

package androidx.compose.ui.unit

// Stand-in for Compose's TextUnit: in its compiled form, a Long packing the unit type and a Float.
typealias TextUnit = Long

const val TextUnitTypeSp = 0x1_0000_0000L
const val TextUnitTypeEm = 0x2_0000_0000L
val TextUnitUnspecified: TextUnit = pack(0L, Float.NaN)

fun pack(unitType: Long, v: Float): TextUnit = unitType or (v.toBits().toLong() and 0xFFFF_FFFFL)

val Int.sp: TextUnit get() = pack(TextUnitTypeSp, toFloat())
val Double.sp: TextUnit get() = pack(TextUnitTypeSp, toFloat())
val Float.sp: TextUnit get() = pack(TextUnitTypeSp, this)

fun TextUnit.textUnitValue(): Float = Float.fromBits((this and 0xFFFF_FFFFL).toInt())
