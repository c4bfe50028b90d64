// Stand-in for Jetpack Compose's recompose scopes (RecomposeScopeImpl is I.t0_2).
package androidx.compose.runtime

/** A restart group of the composition; invalidating it schedules a recomposition. */
interface RecomposeScope {
    fun invalidate()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The changed flags a restart lambda passes on; the stand-in never skips, so they pass unchanged. */
fun updateChangedFlags(flags: Int): Int = flags
