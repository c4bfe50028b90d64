package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** R8 name for androidx.compose.foundation.layout.BoxScopeInstance: a is the instance, a(alignment) align. */
public interface b_2 {
    b_2 a = BoxScopeInstance.INSTANCE;

    default U.q_2 a(U.i_2 alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, (Alignment) alignment);
    }
}
