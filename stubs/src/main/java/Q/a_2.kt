// Stand-in under the R8 name of Compose's ComposableLambdaImpl: a composable lambda that composes
// its block (a function of 2, 3 or 4 arguments, the last two the composer and the changed flags)
// in a restart group of its key.
package Q

import a2.e_2
import a2.f_2
import a2.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
class a_2(private val key: Int, private var block: Any, tracked: Boolean) : ComposableLambda, e_2, f_2, g {
    internal fun update(block: Any) {
        this.block = block
    }

    private inline fun compose(composer: Any?, call: () -> Any?): Any? {
        val c = composer as Composer
        c.startRestartGroup(key)
        val result = call()
        // Unlike Compose, no updateScope block is set on the ended group, and tracked is ignored.
        c.endRestartGroup()
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = compose(p1) { (block as Function2<Any?, Any?, Any?>)(p1, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        compose(p2) { (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        compose(p3) { (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4) }

    override fun h(first: Any?, second: Any?) = invoke(first, second)

    override fun f(first: Any?, second: Any?, third: Any?) = invoke(first, second, third)

    override fun e(first: Any?, second: Any?, third: Any?, fourth: Any?) = invoke(first, second, third, fourth)
}
