package androidx.compose.ui.semantics

// Stand-in for Compose's Role (boxed): what kind of control a clickable node is.

class Role(val value: Int) {
    /**
     * Any value not listed reads DropdownList here, where Compose's Role gives Unknown.
     */
    override fun toString() = when (value) {
        0 -> "Button"; 1 -> "Checkbox"; 2 -> "Switch"; 3 -> "RadioButton"; 4 -> "Tab"; 5 -> "Image"
        else -> "DropdownList"
    }

    companion object {
        @JvmField val Button = Role(0)
        @JvmField val Checkbox = Role(1)
        @JvmField val Switch = Role(2)
        @JvmField val Tab = Role(4)
    }
}
