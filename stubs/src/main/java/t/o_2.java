package t;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.foundation.layout.BoxKt: a is Box(modifier), e maybeCachedBoxMeasurePolicy. */
public final class o_2 {
    private o_2() {
    }

    public static void a(U.q_2 modifier, Composer composer, int changed) {
        LayoutsKt.Box((Modifier) modifier);
    }

    /**
     * Builds a new policy on every call, while the library reuses cached ones.
     */
    public static app.layout.G_2 e(U.i_2 alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
