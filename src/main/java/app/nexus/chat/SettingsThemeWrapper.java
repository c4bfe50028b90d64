package app.nexus.chat;

import base.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.Compiled;
import androidx.compose.runtime.Composer;

/**
 * Wraps a content slot in the app theme built from the given color scheme.
 */
public final class SettingsThemeWrapper implements Function2 {
    public final ColorScheme theme;
    public final ComposableLambda content;

    public SettingsThemeWrapper(ColorScheme theme, ComposableLambda content) {
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bits & 3 equal to 2 means the parent reported no change, so an existing composition can
        // be skipped.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda contentSlot = this.content;
            ColorSchemeKt.MaterialTheme(theme, null, null, Compiled.content(contentSlot));
        }
        return Unit.INSTANCE;
    }
}
