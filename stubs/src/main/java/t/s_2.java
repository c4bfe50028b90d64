package t;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;

/** R8 name for androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy. */
public final class s_2 {
    private s_2() {
    }

    /**
     * Builds a new policy on every call, while the library remembers it.
     */
    public static u_2 a(Object verticalArrangement, U.g horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
    }
}
