// Stand-in under the R8 name of Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf).
package I

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class T0_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory) {
    /** provides(value). */
    fun a(value: T): ProvidedValue<T> = provides(value)
}
