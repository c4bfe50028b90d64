// Stand-in under the R8 name that merged Compose runtime functions (effects, state, Updater.set,
// composition locals); the argument orders are those of the Java callers.
@file:JvmName("d_2")

package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.launchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import r2.c_2
import kotlin.coroutines.EmptyCoroutineContext

/** currentCompositeKeyHash */
fun E(composer: Composer): Int = composer.compoundKeyHash

/** LaunchedEffect(key, block) */
fun f(composer: Composer, block: Function2<*, *, *>, key: Any?) = launchedEffect(composer, block.asEffect(), key)

/** LaunchedEffect(key1, key2, block) */
fun g(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
    launchedEffect(composer, block.asEffect(), key1, key2)

/** mutableStateOf(value, policy) */
@Suppress("UNCHECKED_CAST")
fun K(value: Any?, policy: X_2): d0_2<Any?> = mutableStateOf(value, policy) as d0_2<Any?>

/** rememberUpdatedState(value) */
@Suppress("UNCHECKED_CAST")
fun N(value: Any?, composer: Composer): d0_2<Any?> = rememberUpdatedState(composer, value) as d0_2<Any?>

/** Updater.set: applies [setter] to the node when the value is new or changed. */
@Suppress("UNCHECKED_CAST")
fun R(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any?.(Any?) -> Unit)
    }
}

/** updateChangedFlags */
fun U(flags: Int): Int = updateChangedFlags(flags)

/** rememberCoroutineScope's scope */
fun y(composer: Composer): c_2 = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

/** CompositionLocalProvider(value, content) */
@Suppress("UNCHECKED_CAST")
fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    composer.startProvider(value)
    (content as Function2<Composer, Int, Any?>)(composer, changed shr 3 and 14)
    composer.endProvider()
}

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>.asEffect() = this as suspend CoroutineScope.() -> Unit
