// Stand-in for Jetpack Compose's Composition: composes content into the nodes of an Applier and
// recomposes it when a state it read is written.
package androidx.compose.runtime

import I.p_2
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext

/** Where a composition gets its recomposer, effect context and the locals around it. */
abstract class CompositionContext internal constructor() {
    internal abstract val recomposer: Recomposer
    internal abstract val effectCoroutineContext: CoroutineContext
    internal abstract val compositionLocals: CompositionLocalMap
}

/** The context of a composition made inside another one, seeing the locals at its place there. */
internal class ChildContext(private val parent: CompositionContext) : CompositionContext() {
    override val recomposer get() = parent.recomposer
    override val effectCoroutineContext get() = parent.effectCoroutineContext
    override var compositionLocals: CompositionLocalMap = parent.compositionLocals
}

interface Composition {
    val hasInvalidations: Boolean
    val isDisposed: Boolean

    /** Composes [content] now, and again whenever a state it read is written. */
    fun setContent(content: @Composable () -> Unit)

    /** Removes the content: its nodes go, its remembered values are forgotten, its effects end. */
    fun dispose()
}

/** A composition of nodes below [applier]'s root, recomposed by [parent]'s recomposer. */
fun Composition(applier: Applier<*>, parent: CompositionContext): Composition = CompositionImpl(parent, applier)

internal class CompositionImpl(internal val parent: CompositionContext, applier: Applier<*>) : Composition {
    private val composer = p_2(this, applier)
    private var content: (() -> Unit)? = null

    /** States read by the last composition. */
    private val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

    @Volatile
    internal var invalid = false

    /** The recomposer's frame in which this was last composed. */
    internal var composedInFrame = -1L

    override val hasInvalidations get() = invalid
    override var isDisposed = false
        private set

    init {
        parent.recomposer.register(this)
    }

    override fun setContent(content: @Composable () -> Unit) {
        check(!isDisposed) { "The composition is disposed" }
        this.content = content
        recompose()
    }

    internal fun recompose() {
        val content = content ?: return
        if (isDisposed) return
        invalid = false
        reads.clear()
        composedInFrame = parent.recomposer.frame
        composer.compose(content)
    }

    internal fun stateRead(state: Any) {
        reads.add(state)
    }

    internal fun readAny(states: Set<Any>) = reads.any { it in states }

    internal fun invalidate() = parent.recomposer.invalidate(this)

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        parent.recomposer.unregister(this)
        composer.dispose()
    }
}
