@file:JvmName("ColorSchemeKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// Stand-in for Material 3's ColorScheme, LocalColorScheme and MaterialTheme: the scheme is
// provided to the content; nothing is drawn with it.

/** The 36 colors of a Material 3 color scheme, in the order of its constructor. */
open class ColorScheme(vararg val colors: Long) {
    val primary get() = colors[0]
    val onPrimary get() = colors[1]
}

/**
 * Every color is zero here; Material 3 defaults to lightColorScheme().
 */
val LocalColorScheme = staticCompositionLocalOf<ColorScheme> { ColorScheme(*LongArray(36)) }

@Composable
fun MaterialTheme(colorScheme: ColorScheme, shapes: Any? = null, typography: Any? = null, content: () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, content = content)
