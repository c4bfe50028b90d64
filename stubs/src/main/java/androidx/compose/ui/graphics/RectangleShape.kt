package androidx.compose.ui.graphics

// Stand-in for Compose's Shape and RectangleShape: kept on the modifiers that use them, not drawn.

interface Shape : C2.a_2

/**
 * Unlike Compose's Shape, this one has no createOutline.
 */
val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
