package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.text.AnnotatedString

// What a stand-in node shows beyond its children, and the one way composables emit a node.

/** What a node shows beyond its children: set by Text, text fields, icons, images, lists and windows. */
sealed class NodeContent

class TextContent(val text: AnnotatedString, val color: Long, val maxLines: Int) : NodeContent() {
    override fun toString() = "Text($text)"
}

/** A text field: its value as a person sees it goes in its inner node (InnerFieldContent). */
class FieldContent(
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val shown: String,
) : NodeContent() {
    override fun toString() = "Field($value)"
}

object InnerFieldContent : NodeContent()

class IconContent(val name: String, val tint: Long) : NodeContent() {
    override fun toString() = "Icon($name)"
}

/** An image: its address and its state, one of "loading", "shown" and "failed". */
class ImageContent(val url: String?, val state: String, val description: String?) : NodeContent() {
    override fun toString() = "Image($url, $state)"
}

/** A lazy list: the children are its visible items (ItemContent), in index order. */
class ListContent(
    val state: androidx.compose.foundation.lazy.LazyListState,
    val reverseLayout: Boolean,
    val userScrollEnabled: Boolean,
) : NodeContent()

class ItemContent(val index: Int, val key: Any?) : NodeContent()

/** A dialog, popup or menu over the screen; the stand-in's back dismisses the last one open. */
class WindowContent(val kind: String, val onDismissRequest: () -> Unit) : NodeContent()

@JvmField val SetContent: ComposeUiNode.(NodeContent?) -> Unit = { (this as LayoutNode).content = it }

/**
 * Emits one node as the Layout() that compiled code inlines does: the modifier materialized in
 * this composition, the policy, the locals, the content, then [children] composed inside it.
 */
fun emitNode(composer: Composer, modifier: Modifier, policy: MeasurePolicy?, content: NodeContent?, children: () -> Unit) {
    val locals = composer.currentCompositionLocalMap
    val materialized = materializeModifier(composer, modifier)
    composer.startReusableNode()
    // Compose's Layout also sets the composite key hash; here it stays 0.
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    // Compose sets these only when changed; here each recomposition applies all again.
    if (policy != null) composer.apply(policy, ComposeUiNode.SetMeasurePolicy)
    composer.apply(locals, ComposeUiNode.SetResolvedCompositionLocals)
    composer.apply(materialized, ComposeUiNode.SetModifier)
    composer.apply(content, SetContent)
    children()
    composer.endNode()
}

/** Compiled composable lambdas (ComposableLambda objects from Java) as Kotlin composable lambdas. */
object Compiled {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun content(lambda: Any?): () -> Unit =
        { (lambda as Function2<Any?, Any?, Any?>)(androidx.compose.runtime.currentComposer, 0) }

    /** A composable lambda (Q.a_2) is also a Function2, which Kotlin's cast to Function3 takes for its arity: it goes as a2.f_2. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <S> scoped(lambda: Any?): S.() -> Unit = {
        val composer = androidx.compose.runtime.currentComposer
        if (lambda is a2.f_2) lambda.f(this, composer, 0) else (lambda as Function3<Any?, Any?, Any?, Any?>)(this, composer, 0)
    }
}
