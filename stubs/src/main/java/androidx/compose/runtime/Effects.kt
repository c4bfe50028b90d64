// Stand-in for Jetpack Compose's effects: they live as remembered values and follow the composition.
package androidx.compose.runtime

import I.H_2
import I.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import r2.c_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs [effect] after each composition that reaches it. */
@Composable
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.remembered(effect, key1) { H_2(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.remembered(effect, key1, key2) { H_2(effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    currentComposer.remembered(effect, *keys) { H_2(effect) }
}

/** Runs [block] on the main dispatcher while this point is in the composition; a key change restarts it. */
@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchedEffect(currentComposer, block, key1)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchedEffect(currentComposer, block, key1, key2)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchedEffect(currentComposer, block, key1, key2, key3)
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchedEffect(currentComposer, block, *keys)
}

internal fun launchedEffect(composer: Composer, block: suspend CoroutineScope.() -> Unit, vararg keys: Any?) {
    composer.remembered(block, *keys) { LaunchedEffectImpl(composer.applyCoroutineContext, block) }
}

/** A scope on the main dispatcher whose coroutines are cancelled when this point leaves the composition. */
@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = currentComposer
    return composer.remembered(getContext) { y_2(createCompositionCoroutineScope(getContext(), composer)) }.d
}

internal fun createCompositionCoroutineScope(context: CoroutineContext, composer: Composer): c_2 {
    val applyContext = composer.applyCoroutineContext
    // A Job in context replaces the composition's job in this stub. Compose instead gives a scope
    // whose job has already failed with IllegalArgumentException.
    return c_2(applyContext + Job(applyContext[Job]) + context)
}

private class LaunchedEffectImpl(context: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) :
    RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}
