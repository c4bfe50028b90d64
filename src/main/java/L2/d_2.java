package L2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.nexus.chat.SessionScreensKt;
import app.nexus.chat.SocialStore;
import app.nexus.chat.SwitchComposable;

/**
 * Merged by R8: Compose's ClipKt (p is clip), beside the app's own composable d (the signed-out
 * screen, in SessionScreens.kt).
 */
public final class d_2 {
    private d_2() {
    }

    public static U.q_2 p(Object modifier, y.d_2 shape) {
        return ClipKt.clip((Modifier) modifier, (Shape) shape);
    }

    /** The signed-out screen: sign in, create an account, the code step. */
    public static void d(SocialStore store, I.p_2 composer, int changed) {
        composer.W(-1742160173);
        SessionScreensKt.SignedOutScreen(store);
        I.t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchComposable(store, changed, 4);
        }
    }
}
