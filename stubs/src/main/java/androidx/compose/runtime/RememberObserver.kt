// Stand-in for Jetpack Compose's RememberObserver.
package androidx.compose.runtime

/** A remembered value told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()

    fun onAbandoned()
}
