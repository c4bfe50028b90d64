package app.nexus.chat;

import app.nexus.Message;
import core.UnitValue;
import functions.ComposeFunction;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposes a call-event row; both kinds make the same showCallEvent call.
 */
public final class CallEventLambda implements ComposeFunction {
    public final int kind;
    public final Message message;
    public final int flags;

    public CallEventLambda(Message message, int flags, int kind) {
        this.kind = kind;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The low bit is set so this call counts as forced recomposition.
                ChatComposablesKt.showCallEvent(message, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
            default:
                ChatComposablesKt.showCallEvent(message, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
