// Stand-in under the R8 name of Compose's RecomposeScopeImpl: the scope of a restart group; d is the
// block that would compose it again. Invalidating it schedules a recomposition of its composition.
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope

class t0_2 internal constructor(private val composition: CompositionImpl) : RecomposeScope, ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    override fun invalidate() = composition.invalidate()

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
