// Stand-in under the R8 name of Compose's MutableState: what mutableStateOf returns.
package I

import androidx.compose.runtime.MutableState

interface d0_2<T> : MutableState<T>, S0_2<T>, k0_2<T>
