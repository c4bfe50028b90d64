// Stand-in under the R8 name of Compose's DynamicProvidableCompositionLocal (compositionLocalOf).
package I

import androidx.compose.runtime.ProvidableCompositionLocal

class z_2<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
