package t;

import androidx.compose.foundation.layout.RowScopeInstance;

/** R8 name for androidx.compose.foundation.layout.RowScopeInstance: a_3 is the instance. */
public interface a0_2 extends Z_2 {
    a0_2 a_3 = RowScopeInstance.INSTANCE;
}
