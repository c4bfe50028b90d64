package F;

import androidx.compose.material3.ColorSchemeKt;

/** R8 name for androidx.compose.material3.ColorSchemeKt: a is LocalColorScheme. */
public final class p_2 {
    public static final I.T0_2 a = (I.T0_2) ColorSchemeKt.getLocalColorScheme();

    private p_2() {
    }
}
