// Stand-in under the R8 name of Compose's Composer.Companion: a is Composer.Empty.
package I

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: X_2 = Composer.Empty as X_2
}
