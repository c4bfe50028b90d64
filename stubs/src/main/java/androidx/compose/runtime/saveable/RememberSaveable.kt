// Stand-in for Jetpack Compose's rememberSaveable. No saved-instance-state registry is kept, so the
// value lives as long as its place in the composition, as with remember.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remembered

@Composable
@JvmOverloads
fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T =
    currentComposer.remembered(init, *inputs, key, calculation = init)
