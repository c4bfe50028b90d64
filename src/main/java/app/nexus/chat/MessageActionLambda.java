package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;
import core.UnitValue;
import functions.ComposeFunction;
import functions.ValueCallback;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes showMessageRow with the captured arguments so the message row can be recomposed on
 * its own.
 */
public final class MessageActionLambda implements ComposeFunction {
    public final NexusViewModel viewModel;
    public final Room room;
    public final Message message;
    public final boolean isEditing;
    public final ValueCallback onSave;
    public final ValueCallback onCancel;
    public final ValueCallback onDismiss;
    public final int flags;

    public MessageActionLambda(
            NexusViewModel viewModel,
            Room room,
            Message message,
            boolean isEditing,
            ValueCallback onSave,
            ValueCallback onCancel,
            ValueCallback onDismiss,
            int flags) {
        this.viewModel = viewModel;
        this.room = room;
        this.message = message;
        this.isEditing = isEditing;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The low bit of the flags is forced on before they are passed to showMessageRow, so the
        // call is treated as a forced recomposition.
        ChatComposablesKt.showMessageRow(viewModel, room, message, isEditing, onSave, onCancel, onDismiss, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
