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
import app.nexus.chat.RowComposable;
import app.nexus.chat.SessionScreensKt;
import app.nexus.chat.SocialStore;
import app.nexus.chat.SwitchComposable;

/**
 * Merged by R8: Compose's key helpers (D the event type, g the Key of a key code), ScrollKt (L
 * rememberScrollState, Q verticalScroll) and Crossfade (b), beside the app's own composables (i the
 * root, h loading, m waitlist, k the status line; their bodies are in SessionScreens.kt).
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
        // The composer is not used. Scrolling starts at 0, the top.
        return ScrollKt.rememberScrollState(0);
    }

    /** verticalScroll(state): the app's own scrolling container. */
    public static U.q_2 Q(U.q_2 modifier, ScrollState state) {
        // Added to the given modifier with then, so earlier modifiers stay in place.
        return ((Modifier) modifier).then(ComposedModifierKt.composed(Modifier.Companion,
                new ScrollingLayoutComposable(state, false, Orientation.Vertical, true)));
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content). */
    public static void b(Object targetState, U.q_2 modifier, Object animationSpec, String label, Object content,
            Composer composer, int changed) {
        // The composer and flags are not passed on; the content is wrapped before it is handed
        // over.
        AnimationKt.Crossfade(targetState, (Modifier) modifier, animationSpec, label, Compiled.scoped(content));
    }

    /** The app's root composable, MainActivity's content. */
    public static void i(SocialStore store, I.p_2 composer, int changed) {
        composer.W(-1129573215);
        SessionScreensKt.AppRoot(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            // SwitchComposable kind 0 replays the root, kind 1 the waitlist and kind 2 the status
            // line. Each must match its function.
            scope.d = new SwitchComposable(store, changed, 0);
        }
    }

    /** The loading screen, while the session check runs. */
    public static void h(I.p_2 composer, int changed) {
        composer.W(1421509418);
        SessionScreensKt.LoadingScreen();
        I.t0_2 scope = composer.t();
        if (scope != null) {
            // The loading screen takes no store, so its restart needs only the flags.
            scope.d = new RowComposable(changed, 0);
        }
    }

    /** The waitlist screen. */
    public static void m(SocialStore store, I.p_2 composer, int changed) {
        composer.W(-589414806);
        SessionScreensKt.WaitlistScreen(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchComposable(store, changed, 1);
        }
    }

    /** The status line over every phase. */
    public static void k(SocialStore store, I.p_2 composer, int changed) {
        composer.W(236021597);
        SessionScreensKt.StatusOverlay(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchComposable(store, changed, 2);
        }
    }
}
