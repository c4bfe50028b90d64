package p;

import androidx.compose.foundation.ElementsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * R8 name for the composed factory of Modifier.combinedClickable(enabled, onClickLabel, role,
 * onLongClickLabel, onLongClick, onDoubleClick, onClick).
 */
public final class v_2 implements Function3<Object, Object, Object, Object> {
    private final boolean enabled;
    private final String onClickLabel;
    private final Role role;
    private final String onLongClickLabel;
    private final Function0 onLongClick;
    private final Function0 onDoubleClick;
    private final Function0 onClick;

    public v_2(boolean enabled, Object onClickLabel, Object role, Object onLongClickLabel, a2.a_2 onLongClick,
            Object onDoubleClick, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = (String) onClickLabel;
        this.role = (Role) role;
        this.onLongClickLabel = (String) onLongClickLabel;
        this.onLongClick = onLongClick;
        this.onDoubleClick = (Function0) onDoubleClick;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ElementsKt.combinedClickable((Modifier) receiver, enabled, onClickLabel, role, onLongClickLabel, onLongClick,
                onDoubleClick, onClick);
    }
}
