package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for lifecycle-runtime's ViewTreeLifecycleOwner and lifecycle-viewmodel's
 * ViewTreeViewModelStoreOwner (R8 name I_2): owners kept as view tags under the app's
 * view_tree_* ids, found from a view by walking up to the root.
 */
public final class I_2 {
    private I_2() {
    }

    /** The LifecycleOwner of the view's tree, or null. */
    public static LifecycleOwner b(View view) {
        return (LifecycleOwner) find(view, "view_tree_lifecycle_owner");
    }

    /** The view-model store owner of the view's tree, or null. */
    public static Object c(View view) {
        return find(view, "view_tree_view_model_store_owner");
    }

    public static void d(View view, LifecycleOwner owner) {
        view.setTag(id(view, "view_tree_lifecycle_owner"), owner);
    }

    /** The nearest tag under the named id on the view or its ancestors (savedstate's lookup as well). */
    public static Object find(View view, String idName) {
        int id = id(view, idName);
        Object owner = view.getTag(id);
        for (ViewParent parent = view.getParent(); owner == null && parent instanceof View; parent = parent.getParent()) {
            owner = ((View) parent).getTag(id);
        }
        return owner;
    }

    private static int id(View view, String name) {
        // An id the app lacks resolves to 0: lookups then find nothing and setTag throws, where
        // the libraries use ids of their own.
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }
}
