/*
 * Renders one entry of a message list. It reads the message at the given index, decides whether it
 * groups with the following entry, and hands both to ChatComposablesKt.showMessageRow. The
 * session, room and the reply, edit and delete callbacks stored at construction are passed along
 * with them.
 */
package app.nexus.chat;

import app.nexus.Message;
import app.nexus.Room;

public final class MessageGroupItem extends b2.k_2 implements a2.g {
    public final N1.D_2 messages;
    public final N1.D_2 sourceMessages;
    public final SocialStore session;
    public final Room room;
    public final a2.c_2 onReply;
    public final a2.c_2 onEdit;
    public final a2.c_2 onDelete;

    public MessageGroupItem(
            N1.D_2 messages,
            N1.D_2 sourceMessages,
            SocialStore session,
            Room room,
            a2.c_2 onReply,
            a2.c_2 onEdit,
            a2.c_2 onDelete
    ) {
        super(4);
        this.messages = messages;
        this.sourceMessages = sourceMessages;
        this.session = session;
        this.room = room;
        this.onReply = onReply;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public Object e(Object itemScope, Object index, Object composerObject, Object changed) {
        int i;
        u.c_2 messageScope = (u.c_2) itemScope;
        int intValue = ((Number) index).intValue();
        I.p_2 composer = (I.p_2) composerObject;
        int changedFlags = ((Number) changed).intValue();
        // Flags are completed per argument, only where the caller left them clear: bits 2/4 from
        // composer.f on the scope and bits 16/32 from composer.d on the index. A result of 146
        // under mask 147, with composer.B() true, leaves only composer.P().
        if ((changedFlags & 6) == 0) {
            i = changedFlags | (composer.f(messageScope) ? 4 : 2);
        } else {
            i = changedFlags;
        }
        if ((i & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if ((i & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            Message message = (Message) this.messages.get(intValue);
            composer.U(1598208701);
            // The neighbour is read from sourceMessages at index + 1 while the message itself
            // comes from messages, so the two lists must line up by index. A null neighbour ends
            // the grouping check at once.
            Message nextMessage = (Message) N1.m_2.w0(intValue + 1, this.sourceMessages);
            // Messages from the same sender sent close together are shown as one group
            boolean isGroupedMessage =
                    nextMessage != null
                    && b2.j_2.a(nextMessage.sender != null ? nextMessage.sender.id : null, message.sender != null ? message.sender.id : null)
                    && nextMessage.event == null
                    && message.event == null
                    && message.replyTo == null
                    && message.createdAt - nextMessage.createdAt < 300000.0;
            // Example: same sender id, no event on either message, no replyTo, and createdAt
            // values 1000000 and 900000 give 100000 < 300000, so the row is grouped.
            ChatComposablesKt.showMessageRow(
                    this.session,
                    this.room,
                    message,
                    isGroupedMessage,
                    this.onReply,
                    this.onEdit,
                    this.onDelete,
                    composer,
                    0
            );
            composer.p(false);
        }
        return M1.y_2.a;
    }
}
