package d2;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Merged by R8: Compose's TextUnitKt (q and r are sp, w is pack) and KeyEventType's equality (m),
 * beside the app's own composable G.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean m(int type, int other) {
        return type == other;
    }

    public static long q(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long r(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long w(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }
}
