package androidx.compose.ui.text

import androidx.compose.ui.text.android.TextLayout

// Stand-in for Compose's laid-out paragraph: Android's text layout of one paragraph and where it
// sits in the whole text. The stand-in's renderer lays out no text; this serves code written
// against it.

class AndroidParagraph(val layout: TextLayout, val charSequence: CharSequence)

class ParagraphInfo(val paragraph: AndroidParagraph, val startIndex: Int, val endIndex: Int, val top: Float) {
    fun toLocalIndex(index: Int): Int = index.coerceIn(startIndex, endIndex) - startIndex
}
