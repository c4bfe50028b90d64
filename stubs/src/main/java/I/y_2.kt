// Stand-in under the R8 name of Compose's CompositionScopedCoroutineScopeCanceller: cancels the
// remembered coroutine scope d when it leaves the composition.
package I

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class y_2(@JvmField val d: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = d.cancel()

    override fun onAbandoned() = d.cancel()
}
