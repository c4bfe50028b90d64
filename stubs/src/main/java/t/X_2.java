package t;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;

/** R8 name for androidx.compose.foundation.layout.RowKt: b is rowMeasurePolicy. */
public final class X_2 {
    private X_2() {
    }

    /**
     * Builds a new policy on every call, while the library remembers it.
     */
    public static Y_2 b(Object horizontalArrangement, U.h_2 verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(horizontalArrangement, verticalAlignment);
    }
}
