// Stand-in for Jetpack Compose's composition locals: values provided to a part of the composition.
package androidx.compose.runtime

import I.T0_2
import I.o0_2
import I.z_2

/** A value looked up by key in the composition; [defaultFactory] answers where none is provided. */
abstract class CompositionLocal<T> internal constructor(defaultFactory: () -> T) {
    private val default = lazy(defaultFactory)

    internal val defaultValue: T
        get() = default.value

    val current: T
        @Composable @ReadOnlyComposable
        get() = currentComposer.consume(this)
}

/** A [CompositionLocal] that [CompositionLocalProvider] can provide. */
abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

/** A value bound to a local by [ProvidableCompositionLocal.provides]. */
class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean,
)

/** The locals in force at a point of the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val Empty: CompositionLocalMap = o0_2.EMPTY
    }
}

/**
 * The policy is ignored in this stub. Compose uses it to decide whether a newly provided value is
 * a change that recomposes its readers.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = z_2(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = T0_2(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProvider(value)
    content()
    composer.endProvider()
}
