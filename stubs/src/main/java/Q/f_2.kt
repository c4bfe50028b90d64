// Stand-in under the R8 name of Compose's ComposableLambdaKt: b is rememberComposableLambda.
@file:JvmName("f_2")

package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

fun b(key: Int, block: Any, composer: Composer): a_2 = rememberComposableLambda(key, true, block, composer, 0) as a_2
