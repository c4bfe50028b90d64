/*
 * Captures every input for sending a message at construction. Each invocation forwards them
 * unchanged to ChatComposablesKt.sendMessage, so repeated clicks send with the same captured
 * values.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;

import kotlinx.coroutines.CoroutineScope;

public final class SendMessageAction2 implements a2.a_2 {
    public final S.u_2 roomState;

    public final SocialStore repository;

    public final CoroutineScope sender;

    public final I.d0_2 draft;

    public final I.d0_2 typing;

    public final a2.a_2 onSent;

    public final a2.a_2 onFailed;

    public final Message message;

    public final Room room;

    public final Message replyTo;

    /**
     * The parameter order here differs from the order used in the call in a(), so arguments must
     * be matched by name, not by position.
     */
    public SendMessageAction2(I.d0_2 draft, I.d0_2 typing, S.u_2 roomState,
                              a2.a_2 onSent, a2.a_2 onFailed, Message message, Message replyTo, Room room, CoroutineScope sender,
                              SocialStore repository) {
        this.roomState = roomState;
        this.sender = sender;
        this.draft = draft;
        this.typing = typing;
        this.message = message;
        this.repository = repository;
        this.onSent = onSent;
        this.room = room;
        this.replyTo = replyTo;
        this.onFailed = onFailed;
    }

    @Override
    public final Object a() {
        ChatComposablesKt.sendMessage(this.draft, this.typing, this.roomState, this.onSent, this.onFailed, this.message,
                this.replyTo, this.room, this.sender, this.repository);
        return M1.y_2.a;
    }
}
