package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitUnspecified

// Stand-in for Compose's SpanStyle, TextStyle, LinkAnnotation and TextLinkStyles: plain values,
// kept on the text nodes; nothing is laid out or drawn.

open class SpanStyle(
    val color: Long = Color.Unspecified,
    val fontSize: TextUnit = TextUnitUnspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnitUnspecified,
    val background: Long = Color.Unspecified,
) {
    /**
     * With no equals, SpanStyles holding the same values differ here; Compose's compares them by
     * value.
     */
    override fun toString() = "SpanStyle(color=${Color.toString(color)}, weight=$fontWeight, style=$fontStyle, " +
        "family=$fontFamily, background=${Color.toString(background)})"
}

open class TextStyle(
    val color: Long = Color.Unspecified,
    val fontSize: TextUnit = TextUnitUnspecified,
    val fontWeight: FontWeight? = null,
    val letterSpacing: TextUnit = TextUnitUnspecified,
    val textAlign: Int = 0,
    val lineHeight: TextUnit = TextUnitUnspecified,
) {
    companion object {
        @JvmField val Default = TextStyle()
    }
}

abstract class LinkAnnotation {
    abstract val styles: TextLinkStyles?

    open class Url(val url: String, override val styles: TextLinkStyles? = null) : LinkAnnotation() {
        override fun toString() = "Url($url)"
    }
}

open class TextLinkStyles(
    val style: SpanStyle? = null,
    val focusedStyle: SpanStyle? = null,
    val hoveredStyle: SpanStyle? = null,
    val pressedStyle: SpanStyle? = null,
)
