package androidx.compose.ui.text.input

// Stand-in for Compose's VisualTransformation: what a text field shows for its value.

fun interface VisualTransformation : H0.J_2 {
    /**
     * Maps a String to a String, where Compose's filter maps an AnnotatedString to a
     * TransformedText.
     */
    fun filter(text: String): String

    companion object {
        @JvmField val None = VisualTransformation { it }
    }
}

open class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: String) = mask.toString().repeat(text.length)
}
