package t;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.foundation.layout.ColumnScopeInstance: a_3 is the instance, a() weight(1f). */
public interface v_2 {
    v_2 a_3 = ColumnScopeInstance.INSTANCE;

    static U.q_2 a() {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
