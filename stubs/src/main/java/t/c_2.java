package t;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.foundation.layout.SpacerKt: c is Spacer, called (composer, modifier). */
public final class c_2 {
    private c_2() {
    }

    public static void c(Composer composer, U.q_2 modifier) {
        LayoutsKt.Spacer((Modifier) modifier);
    }
}
