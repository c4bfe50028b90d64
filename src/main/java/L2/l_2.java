package L2;

import android.view.View;

import androidx.compose.foundation.ElementsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.nexus.chat.ReadyScreenKt;

/**
 * Merged by R8: Compose foundation's BorderKt (w is border) and savedstate's
 * ViewTreeSavedStateRegistryOwner (J), beside the app's own composables (b a dialog card; its body is
 * in ReadyScreen.kt).
 */
public final class l_2 {
    private l_2() {
    }

    public static U.q_2 w(U.q_2 modifier, float width, long color, y.d_2 shape) {
        return ElementsKt.border((Modifier) modifier, width, color, (Shape) shape);
    }

    /** ViewTreeSavedStateRegistryOwner.get: the saved-state registry owner of the view's tree, or null. */
    public static Object J(View view) {
        return androidx.lifecycle.I_2.find(view, "view_tree_saved_state_registry_owner");
    }

    /** A dialog card headed by title with a close button, content (a ColumnScope lambda) inside. */
    public static void b(String title, a2.a_2 onClose, Q.a_2 content, Composer composer, int changed) {
        ReadyScreenKt.CardDialog(title, onClose, content);
    }
}
