// Stand-in under the R8 name of Compose's State.
package I

import androidx.compose.runtime.State

interface S0_2<T> : State<T>
