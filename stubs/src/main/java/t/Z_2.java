package t;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.foundation.layout.RowScope: a(fill) and b(scope) are weight(1f). */
public interface Z_2 {
    default U.q_2 a(boolean fill) {
        return ((RowScope) this).weight(Modifier.Companion, 1f, fill);
    }

    static Object b(a0_2 scope) {
        return scope.a(true);
    }
}
