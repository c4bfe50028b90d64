package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for Compose's ComposeView: an Android view that runs its content's composition while it
 * is attached to a window, into a tree of nodes under [root] that the stand-in's Screen reads. The
 * context, clipboard, address handler, configuration and density come from the view's context.
 */
class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val root = LayoutNode()
    private var content: Function2<Composer, Int, *>? = null
    private var parentContext: CompositionContext? = null
    private var recomposer: Recomposer? = null
    private var composition: Composition? = null
    private val clipboard by lazy { AndroidClipboardManager(context) }
    private val uriHandler by lazy { AndroidUriHandler(context) }
    private val density by lazy { Density(resources.displayMetrics.density, resources.configuration.fontScale) }

    /** Sets the composable content (a compiled composable lambda: composer, changed). */
    fun setContent(content: Function2<Composer, Int, *>) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    /** The composition the content's composition goes under; null makes the view run its own. */
    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Compose's default strategy keeps the composition for pooled views; here detach always
        // disposes.
        composition?.dispose()
        composition = null
        recomposer?.cancel()
        recomposer = null
    }

    private fun compose() {
        val content = content ?: return
        val composition = composition ?: run {
            // Compose uses the window's shared recomposer; here each view makes its own.
            val parent = parentContext ?: Recomposer(EmptyCoroutineContext).also { recomposer = it }
            Composition(UiApplier(root), parent).also { composition = it }
        }
        val context = context
        composition.setContent {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalConfiguration provides context.resources.configuration,
                LocalDensity provides density,
                LocalClipboardManager provides clipboard,
                LocalUriHandler provides uriHandler,
            ) {
                content(currentComposer, 0)
            }
        }
    }
}
