// Stand-in for Jetpack Compose's composable lambdas (ComposableLambdaImpl is Q.a_2).
package androidx.compose.runtime.internal

import Q.a_2
import androidx.compose.runtime.Composer

/** A composable lambda: invoked with its parameters, then the composer and the changed flags. */
interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>

/** The lambda remembered at this place, given the latest [block]. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda {
    val remembered = composer.rememberedValue()
    val lambda = if (remembered is a_2) remembered else a_2(key, block, tracked).also { composer.updateRememberedValue(it) }
    lambda.update(block)
    return lambda
}
