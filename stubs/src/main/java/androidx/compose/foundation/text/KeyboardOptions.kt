package androidx.compose.foundation.text

// Stand-in for Compose's KeyboardOptions: kept on the text field's node.

open class KeyboardOptions(val autoCorrectEnabled: Boolean? = null, val keyboardType: Int = 0) {
    companion object {
        @JvmField val Default = KeyboardOptions()
    }
}
