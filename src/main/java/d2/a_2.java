package d2;

import androidx.compose.ui.unit.TextUnitKt;

import app.nexus.chat.ListSectionItem;
import app.nexus.chat.RecomposeUpdater;

/**
 * Merged by R8: Compose's TextUnitKt (q and r are sp, w is pack) and KeyEventType's equality (m),
 * beside the app's own composable G.
 */
public final class a_2 {
    /**
     * Only static helpers, so it is never instantiated.
     */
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

    /** The "Messages" header with its add button, as ListSectionItem shows it in a list. */
    public static void G(a2.c_2 onAdd, I.p_2 composer, int changed) {
        composer.W(-1296404521);
        // The header is drawn with the same changed flags this call received.
        new ListSectionItem(3, onAdd).f(new u.c_2() { }, composer, changed);
        I.t0_2 scope = composer.t();
        // With no scope, no restart is registered. Otherwise the updater replays the call with the
        // same flags and onAdd.
        if (scope != null) {
            scope.d = new RecomposeUpdater(changed, 2, onAdd);
        }
    }
}
