@file:JvmName("PathParserKt")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

// Stand-in for Compose's ImageVector, its Builder and the path parser: the icon keeps its name and
// its parsed paths; nothing is drawn, the stand-in's screen shows the name.

/** One path command: its letter and its numbers. */
data class PathNode(val command: Char, val args: List<Float>)

class VectorPath(val pathData: List<PathNode>, val fill: Brush?, val stroke: Brush?, val strokeLineWidth: Float)

class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val paths: List<VectorPath>,
) : h0.f_2 {
    override fun toString() = "ImageVector($name)"

    open class Builder(
        private val name: String,
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
    ) {
        private val paths = ArrayList<VectorPath>()

        fun addPath(pathData: List<PathNode>, fill: Brush? = null, stroke: Brush? = null, strokeLineWidth: Float = 0f): Builder {
            paths.add(VectorPath(pathData, fill, stroke, strokeLineWidth))
            return this
        }

        /**
         * Unlike Compose's single-use Builder, build may run again.
         */
        fun build() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths.toList())
    }
}

/** Parses SVG path data ("M16 5.5v21 ...") into its commands. */
fun addPathNodes(pathStr: String): List<PathNode> {
    val nodes = ArrayList<PathNode>()
    var command: Char? = null
    val args = ArrayList<Float>()
    // Repeated argument sets stay in one node; Compose splits them.
    for (token in Regex("[A-Za-z]|-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").findAll(pathStr)) {
        val text = token.value
        if (text[0].isLetter()) {
            command?.let { nodes.add(PathNode(it, args.toList())) }
            command = text[0]
            args.clear()
        } else {
            args.add(text.toFloat())
        }
    }
    command?.let { nodes.add(PathNode(it, args.toList())) }
    return nodes
}
