package k0;

import androidx.compose.animation.AnimationKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollingLayoutComposable;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyKt;
import androidx.compose.ui.node.Compiled;

/**
 * Merged by R8: Compose's key helpers (D the event type, g the Key of a key code), ScrollKt (L
 * rememberScrollState, Q verticalScroll) and Crossfade (b), beside the app's own composables.
 */
public final class c_2 {
    private c_2() {
    }

    public static int D(android.view.KeyEvent event) {
        return KeyKt.typeOf(event);
    }

    public static long g(int keyCode) {
        return KeyKt.Key(keyCode);
    }

    public static ScrollState L(Composer composer) {
        return ScrollKt.rememberScrollState(0);
    }

    /** verticalScroll(state): the app's own scrolling container. */
    public static U.q_2 Q(U.q_2 modifier, ScrollState state) {
        return ((Modifier) modifier).then(ComposedModifierKt.composed(Modifier.Companion,
                new ScrollingLayoutComposable(state, false, Orientation.Vertical, true)));
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void b(Object targetState, U.q_2 modifier, Object animationSpec, String label, Object content,
            Composer composer, int changed) {
        AnimationKt.Crossfade(targetState, (Modifier) modifier, animationSpec, label, Compiled.scoped(content));
    }
}
