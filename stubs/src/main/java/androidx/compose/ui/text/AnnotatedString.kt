package androidx.compose.ui.text

// Stand-in for Compose's AnnotatedString and its Builder: the text with its style and link ranges.

class AnnotatedString @JvmOverloads constructor(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val annotations: List<Range<out Any>> = emptyList(),
) : B0.g {
    /** The links whose range covers part of the text, as (text, url) pairs. */
    val links: List<Pair<String, String>>
        get() = annotations.mapNotNull { r ->
            (r.item as? LinkAnnotation.Url)?.let { text.substring(r.start, r.end) to it.url }
        }

    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text &&
        other.spanStyles == spanStyles && other.annotations == annotations
    /**
     * Hashes the text alone, unlike Compose, which hashes the styles too; strings that are equal
     * still hash equal.
     */
    override fun hashCode() = text.hashCode()

    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    open class Builder {
        @JvmField val text = StringBuilder()
        @JvmField val styleStack = ArrayList<MutableRange<out Any>>()
        @JvmField val spanStyles = ArrayList<MutableRange<SpanStyle>>()
        @JvmField val annotations = ArrayList<MutableRange<out Any>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushStyle(style: SpanStyle): Int {
            val range = MutableRange(style, text.length)
            styleStack.add(range)
            spanStyles.add(range)
            return styleStack.size - 1
        }

        fun pop() {
            check(styleStack.isNotEmpty()) { "Nothing to pop." }
            styleStack.removeAt(styleStack.size - 1).end = text.length
        }

        fun pop(index: Int) {
            check(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
            while (styleStack.size - 1 >= index) pop()
        }

        fun toAnnotatedString(): AnnotatedString {
            val length = text.length
            return AnnotatedString(
                text.toString(),
                spanStyles.map { it.toRange(length) },
                annotations.map { it.toRange(length) },
            )
        }

        open class MutableRange<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
            fun toRange(defaultEnd: Int) = Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
        }
    }
}
