package L2;

import android.view.View;

/** R8 merged holder; here only savedstate's member (the Compose and app members come with their own work). */
public final class l_2 {
    private l_2() {
    }

    /** ViewTreeSavedStateRegistryOwner.get: the saved-state registry owner of the view's tree, or null. */
    public static Object J(View view) {
        return androidx.lifecycle.I_2.find(view, "view_tree_saved_state_registry_owner");
    }
}
