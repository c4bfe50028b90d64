/*
 * Wraps a composable content lambda in MaterialTheme with the stored color scheme; instances serve
 * as the two-argument composable body that receives a Composer and change bits.
 */
package app.nexus.chat;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.Compiled;
import androidx.compose.runtime.Composer;

public final class AppThemeContent implements Function2 {
    public final ColorScheme colorScheme;
    public final ComposableLambda content;

    public AppThemeContent(ColorScheme colorScheme, ComposableLambda content) {
        this.colorScheme = colorScheme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips only when the low two change bits equal 2 and the composer allows skipping; in
        // every other case the themed content is emitted again.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorSchemeKt.MaterialTheme(colorScheme, null, null, Compiled.content(content));
        }
        return Unit.INSTANCE;
    }
}
