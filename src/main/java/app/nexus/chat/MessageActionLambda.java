/*
 * A callback taking a composer that redraws one message row. It passes the captured store, room,
 * message, editing flag and three callbacks to showMessageRow.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MessageActionLambda implements Function2 {
    public final SocialStore viewModel;
    public final Room room;
    public final Message message;
    public final boolean isEditing;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final int flags;

    public MessageActionLambda(
            SocialStore viewModel,
            Room room,
            Message message,
            boolean isEditing,
            Function1 onSave,
            Function1 onCancel,
            Function1 onDismiss,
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
        // Each Function1 is passed as a method reference to its invoke rather than as itself;
        // flags get their low bit set and go through updateChangedFlags, and the second invoke
        // argument is unused.
        ChatComposablesKt.showMessageRow(viewModel, room, message, isEditing, onSave::invoke, onCancel::invoke, onDismiss::invoke, (I.p_2) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
