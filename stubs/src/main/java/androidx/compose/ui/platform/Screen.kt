package androidx.compose.ui.platform

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.CombinedClickableElement
import androidx.compose.ui.elements
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyInputElement
import androidx.compose.ui.node.FieldContent
import androidx.compose.ui.node.IconContent
import androidx.compose.ui.node.ImageContent
import androidx.compose.ui.node.InnerFieldContent
import androidx.compose.ui.node.ItemContent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ListContent
import androidx.compose.ui.node.TextContent
import androidx.compose.ui.node.WindowContent
import androidx.compose.ui.text.AnnotatedString

/**
 * The stand-in's screen: what a person sees of a ComposeView's node tree, as text, and the acts a
 * person does on it. Each act finds its target by the text shown (an exact match first, then the
 * first that contains it, ignoring case; in the last open window first; a picture by its address,
 * through the control around it), calls the callback the composable keeps, and answers whether it
 * found something to act on. Recomposition runs on the main looper afterwards, as on a phone.
 *
 * Lines: text as is (letters in a transparent colour, a hidden spoiler, as blocks); `[label]` a
 * control (tap; `(hold)` when it also takes a long press, `(disabled)` when it takes neither);
 * `[field label] value`; `(icon name)`; `<image address state>`; `list:` with its visible items;
 * `menu:`, `dialog:`, `popup:` with their content indented.
 */
class Screen(private val root: LayoutNode) {
    constructor(view: ComposeView) : this(view.root)

    private var focused: LayoutNode? = null

    /** The screen as text, one line for each thing a person would see or touch. */
    fun text(): String = lines().joinToString("\n")

    fun lines(): List<String> = ArrayList<String>().also { render(root, 0, it) }

    /** Taps the control, field or link showing [text] (the [nth] of them). */
    @JvmOverloads
    fun tap(text: String, nth: Int = 1): Boolean {
        val found = matches(text) { it.isControl() || it.content is FieldContent || it.links().isNotEmpty() }.elementAtOrNull(nth - 1) ?: return false
        // A link that TEXT names takes the tap before the control around it, as the innermost target does on a phone.
        val linked = nodes(found).firstOrNull { n -> n.links().any { matches(it.first, text) } }
        val node = linked ?: found
        if (linked == null) node.click()?.let { (enabled, onClick) -> if (enabled) onClick() else return false; return true }
        if (node.content is FieldContent) {
            focused = node
            return true
        }
        val link = node.links().firstOrNull { matches(it.first, text) } ?: node.links().first()
        (node.compositionLocalMap?.get(LocalUriHandler) ?: return false).openUri(link.second)
        return true
    }

    /** Long-presses the control showing [text] (the [nth] of them). */
    @JvmOverloads
    fun hold(text: String, nth: Int = 1): Boolean {
        val node = matches(text) { it.longClick() != null }.elementAtOrNull(nth - 1) ?: return false
        node.longClick()!!()
        return true
    }

    /** Types [text] into the field labelled or showing [field]: appended, or in place of its value when [replace]. */
    @JvmOverloads
    fun type(field: String, text: String, replace: Boolean = false): Boolean {
        val node = find(field) { it.content is FieldContent } ?: return false
        val content = node.content as FieldContent
        if (!content.enabled || content.readOnly) return false
        focused = node
        content.onValueChange(if (replace) text else content.value + text)
        return true
    }

    /**
     * Sends a key press (down, then up) with the Android key code [keyCode] to the node showing
     * [target] (a field that it names first), or to the field typed into last: the preview handlers
     * from the root down, then the key handlers from the node up, as Compose dispatches to the
     * focused node.
     */
    @JvmOverloads
    fun key(keyCode: Int, target: String? = null): Boolean {
        val node = (if (target == null) focused else find(target) { it.content is FieldContent } ?: find(target)) ?: return false
        val path = generateSequence(node) { it.parent }.toList()
        val handlers = path.flatMap { n -> n.modifier.elements.filterIsInstance<KeyInputElement>() }
        var consumed = false
        for (action in intArrayOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) {
            val event = k0.b_2(android.view.KeyEvent(action, keyCode))
            consumed = handlers.asReversed().any { it.onPreKeyEvent?.invoke(event) == true } ||
                handlers.any { it.onKeyEvent?.invoke(event) == true } || consumed
        }
        // Unless a handler took it, Del in a text field takes its last character, as the field's own editing does.
        val field = node.content as? FieldContent
        if (!consumed && keyCode == android.view.KeyEvent.KEYCODE_DEL && field != null && field.enabled && !field.readOnly) {
            field.onValueChange(field.value.dropLast(1))
            return true
        }
        return consumed
    }

    /** Dismisses the last open window (menu, dialog or popup); false when none is open. */
    fun back(): Boolean {
        val window = windows().lastOrNull() ?: return false
        (window.content as WindowContent).onDismissRequest()
        return true
    }

    /**
     * Scrolls the list that shows [target] (or the first list) by a screenful: "up" shows what is
     * above, "down" what is below. False when it is already at that end.
     */
    @JvmOverloads
    fun scroll(direction: String, target: String? = null): Boolean {
        val list = (if (target == null) null else find(target) { true })?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.content is ListContent }
        } ?: nodes(root).firstOrNull { it.content is ListContent } ?: return false
        val content = list.content as ListContent
        val page = maxOf(1, content.state.visibleItemCount - 1)
        val towardEnd = (direction == "down") != content.reverseLayout
        return content.state.scrollBy(if (towardEnd) page else -page)
    }

    /** The node showing [text] that [accept] takes, in the last open window first. */
    fun find(text: String, accept: (LayoutNode) -> Boolean = { true }): LayoutNode? = matches(text, accept).firstOrNull()

    /** The nodes showing [text] that [accept] takes: the exact matches, then the partial ones, each in the last open window first. */
    private fun matches(text: String, accept: (LayoutNode) -> Boolean): Sequence<LayoutNode> {
        val scopes = windows().asReversed() + root
        return sequenceOf(true, false).flatMap { exact ->
            scopes.asSequence().flatMap { scope ->
                nodes(scope).asSequence().mapNotNull { node ->
                    when {
                        !node.shows(text, exact) -> null
                        accept(node) -> node
                        // A picture is tapped or held through the control around it, as a finger on it is.
                        node.content is ImageContent -> generateSequence(node.parent) { it.parent }.firstOrNull(accept)
                        else -> null
                    }
                }
            }
        }.distinct()
    }

    private fun windows() = nodes(root).filter { it.content is WindowContent }

    private fun nodes(from: LayoutNode): List<LayoutNode> = listOf(from) + from.children.flatMap { nodes(it) }

    private fun LayoutNode.shows(text: String, exact: Boolean): Boolean {
        val shown = listOfNotNull(label(), (content as? FieldContent)?.shown, (content as? ImageContent)?.url)
        return shown.any { if (exact) it == text else it.contains(text, ignoreCase = true) }
    }

    private fun matches(shown: String, text: String) = shown.contains(text, ignoreCase = true)

    private fun LayoutNode.click(): Pair<Boolean, () -> Unit>? = modifier.elements.firstNotNullOfOrNull {
        when (it) {
            is ClickableElement -> it.enabled to it.onClick
            is CombinedClickableElement -> it.enabled to it.onClick
            else -> null
        }
    }

    private fun LayoutNode.longClick(): (() -> Unit)? = modifier.elements
        .filterIsInstance<CombinedClickableElement>().firstOrNull { it.enabled && it.onLongClick != null }?.onLongClick

    private fun LayoutNode.isControl() = click() != null

    private fun LayoutNode.links() = (content as? TextContent)?.text?.links ?: emptyList()

    /** The words that stand for this node: a control's label, a field's label, a text, an icon's name. */
    private fun LayoutNode.label(): String? = when {
        content is FieldContent -> fieldLabel(this)
        isControl() || content is TextContent || content is IconContent -> words(this).joinToString(" ")
        else -> null
    }

    private fun LayoutNode.ownsLine() = isControl() || content.let {
        it is FieldContent || it is ListContent || it is WindowContent || it is ImageContent
    }

    /** What [node] shows and the texts and icon names inside it, leaving out what has a line of its own. */
    private fun words(node: LayoutNode): List<String> = when (val c = node.content) {
        is TextContent -> listOf(shown(c.text).replace('\n', ' '))
        is IconContent -> listOf(c.name)
        is ImageContent -> listOf("<image ${c.url} ${c.state}>")
        else -> emptyList()
    } + node.children.filterNot { it.ownsLine() }.flatMap { words(it) }

    /**
     * A field's label: the text right before it in its parent (a label above it), and what its
     * decoration shows besides the value (a placeholder, remembered while the value hides it).
     */
    private fun fieldLabel(field: LayoutNode): String {
        val placeholder = field.children.flatMap { decorationWords(it) }.joinToString(" ")
        if (placeholder.isNotEmpty()) placeholders[field] = placeholder
        val siblings = field.parent?.children.orEmpty()
        val above = siblings.take(siblings.indexOf(field)).lastOrNull { it.content != null || it.children.isNotEmpty() }
            ?.takeIf { it.content is TextContent && !it.isControl() }
        return listOfNotNull((above?.content as? TextContent)?.text?.text, placeholders[field]).joinToString(", ")
    }

    private fun decorationWords(node: LayoutNode): List<String> = when (val c = node.content) {
        InnerFieldContent -> emptyList()
        is TextContent -> listOf(c.text.text)
        else -> node.children.flatMap { decorationWords(it) }
    }

    private fun render(node: LayoutNode, depth: Int, out: MutableList<String>) {
        val indent = "  ".repeat(depth)
        val content = node.content
        when {
            content is WindowContent -> {
                out.add("$indent${content.kind}:")
                node.children.forEach { render(it, depth + 1, out) }
            }
            content is ListContent -> {
                val info = content.state.layoutInfo
                val shown = info.visibleItemsInfo
                val more = listOfNotNull(
                    if (content.state.canScrollBackward) (if (content.reverseLayout) "more below" else "more above") else null,
                    if (content.state.canScrollForward) (if (content.reverseLayout) "more above" else "more below") else null,
                )
                val range = if (shown.isEmpty()) "no items" else "items ${shown.first().index + 1}-${shown.last().index + 1} of ${info.totalItemsCount}"
                out.add("${indent}list ($range${more.joinToString("") { ", $it" }}):")
                val items = if (content.reverseLayout) node.children.asReversed() else node.children
                items.forEach { render(it, depth + 1, out) }
            }
            content is FieldContent -> {
                val state = if (content.enabled) "" else " (disabled)"
                out.add("$indent[field ${fieldLabel(node)}] ${content.shown}$state")
            }
            node.isControl() -> {
                val (enabled, _) = node.click()!!
                val flags = if (!enabled) " (disabled)" else if (node.longClick() != null) " (hold)" else ""
                out.add("$indent[${words(node).joinToString(" ")}]$flags")
                node.children.forEach { renderInside(it, depth + 1, out) }
            }
            content is TextContent -> shown(content.text).lines().forEach { out.add("$indent$it") }
            content is IconContent -> out.add("$indent(icon ${content.name})")
            content is ImageContent -> out.add("$indent<image ${content.url} ${content.state}>")
            content is ItemContent || content == null || content === InnerFieldContent ->
                node.children.forEach { render(it, depth, out) }
        }
    }

    /** The text as a person sees it: what a span colours transparent (a hidden spoiler) shows as blocks. */
    private fun shown(text: AnnotatedString): String {
        val chars = text.text.toCharArray()
        for (span in text.spanStyles) {
            if (span.item.color == Color.Transparent) {
                for (i in span.start until minOf(span.end, chars.size)) if (!chars[i].isWhitespace()) chars[i] = '\u2588'
            }
        }
        return String(chars)
    }

    /** Inside a control: what its label leaves out (nested controls, fields, lists, windows, images). */
    private fun renderInside(node: LayoutNode, depth: Int, out: MutableList<String>) {
        if (node.ownsLine()) render(node, depth, out) else node.children.forEach { renderInside(it, depth, out) }
    }

    companion object {
        private val placeholders = java.util.WeakHashMap<LayoutNode, String>()

        /** The screen of the first ComposeView in [activity]'s content. */
        @JvmStatic
        fun of(activity: Activity): Screen? =
            findComposeView(activity.findViewById(android.R.id.content))?.let { Screen(it) }

        private fun findComposeView(view: View?): ComposeView? = when (view) {
            is ComposeView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findComposeView(view.getChildAt(it)) }
            else -> null
        }
    }
}
