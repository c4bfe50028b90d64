// Stand-in under an R8 name of a Compose State implementation (the view model's isActive flag).
package I

import androidx.compose.runtime.State

interface k0_2<T> : State<T>
