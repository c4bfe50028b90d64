package d;

import android.view.ViewGroup;

/** R8 name for activity-compose's ComponentActivityKt: the layout parameters setContent gives its ComposeView. */
public final class e_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private e_2() {
    }
}
