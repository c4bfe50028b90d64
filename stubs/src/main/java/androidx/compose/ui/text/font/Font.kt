package androidx.compose.ui.text.font

// Stand-in for Compose's FontWeight, FontStyle and FontFamily: values kept on text nodes.

class FontWeight(val weight: Int) : G0.k_2 {
    /**
     * Any weight is taken here, where Compose's FontWeight throws outside 1 to 1000.
     */
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight($weight)"

    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}

/** The boxed form of FontStyle: 0 is Normal, 1 Italic. */
open class FontStyle(val value: Int) {
    override fun equals(other: Any?) = other is FontStyle && other.value == value
    override fun hashCode() = value
    /**
     * Values other than 0 and 1 read Normal here; Compose's gives Invalid.
     */
    override fun toString() = if (value == 1) "Italic" else "Normal"
}

class FontFamily private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val Default = FontFamily("Default")
        @JvmField val Monospace = FontFamily("Monospace")
    }
}
