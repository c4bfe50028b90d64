// Stand-in for Jetpack Compose's Composer interface and currentComposer; I.p_2 implements it.
package androidx.compose.runtime

import I.X_2
import I.p_2
import kotlin.coroutines.CoroutineContext

/**
 * The composer every composable talks to. Groups are keyed and keep their remembered slots
 * between compositions; nodes are emitted through the composition's [Applier].
 */
interface Composer {
    val applier: Applier<*>
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val recomposeScope: RecomposeScope?
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val applyCoroutineContext: CoroutineContext

    fun startReplaceGroup(key: Int)

    fun endReplaceGroup()

    fun startReplaceableGroup(key: Int)

    fun endReplaceableGroup()

    fun startMovableGroup(key: Int, dataKey: Any?)

    fun endMovableGroup()

    fun startRestartGroup(key: Int): Composer

    fun endRestartGroup(): ScopeUpdateScope?

    fun startDefaults()

    fun endDefaults()

    fun skipToGroupEnd()

    fun startNode()

    fun startReusableNode()

    fun <T> createNode(factory: () -> T)

    fun useNode()

    fun endNode()

    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean

    fun changed(value: Boolean): Boolean = changed(value as Any?)

    fun changed(value: Char): Boolean = changed(value as Any?)

    fun changed(value: Byte): Boolean = changed(value as Any?)

    fun changed(value: Short): Boolean = changed(value as Any?)

    fun changed(value: Int): Boolean = changed(value as Any?)

    fun changed(value: Float): Boolean = changed(value as Any?)

    fun changed(value: Long): Boolean = changed(value as Any?)

    fun changed(value: Double): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean

    fun <T> consume(key: CompositionLocal<T>): T

    fun startProviders(values: Array<out ProvidedValue<*>>)

    fun endProviders()

    fun startProvider(value: ProvidedValue<*>)

    fun endProvider()

    fun recordSideEffect(effect: () -> Unit)

    fun buildContext(): CompositionContext

    companion object {
        /** What rememberedValue() answers for a slot that holds nothing yet. */
        val Empty: Any = X_2.EMPTY
    }
}

/** The composer of the composition being composed on this thread. */
val currentComposer: Composer
    get() = p_2.composing ?: throw IllegalStateException("currentComposer read outside a composition")

/** Answers the remembered value, calculating and remembering it when [invalid] or absent. */
inline fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    val remembered = rememberedValue()
    @Suppress("UNCHECKED_CAST")
    return if (invalid || remembered === Composer.Empty) block().also { updateRememberedValue(it) } else remembered as T
}
