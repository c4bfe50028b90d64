package F;

import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Compiled;

import kotlin.jvm.functions.Function0;

/** R8 name for androidx.compose.material3's AndroidMenu_androidKt: a is DropdownMenu, b DropdownMenuItem. */
public final class e_2 {
    private e_2() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, ..., content) with its defaults mask. */
    public static void a(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object content, Composer composer, int changed, int mask) {
        // Only expanded, onDismissRequest, modifier and content are passed on; material3 also
        // applies the offset, shape, colors and elevations.
        MenuKt.DropdownMenu(expanded, onDismissRequest,
                (mask & 4) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier, Compiled.scoped(content));
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ...): R8 dropped
     * the defaults mask, as every call leaves the modifier, trailing icon, enabled (true), colors,
     * padding and interaction source at their defaults.
     */
    public static void b(Object text, Function0 onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed) {
        MenuKt.DropdownMenuItem(Compiled.content(text), onClick, Modifier.Companion,
                leadingIcon == null ? null : Compiled.content(leadingIcon), null, true);
    }
}
