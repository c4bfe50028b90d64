package N0;

import androidx.compose.ui.unit.Constraints;

/** R8 name for androidx.compose.ui.unit.Constraints' members on the packed form. */
public final class a_2 {
    private a_2() {
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return Constraints.hasBoundedWidth(constraints);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return Constraints.maxWidth(constraints);
    }
}
