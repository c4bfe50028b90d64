package B2;

import app.nexus.Message;

/**
 * Click actions of the chat screen (R8 lambda group): kind 1 is the edit banner's "Cancel" (the
 * edit ends and the text it filled in goes), kind 2 a pending attachment's remove button, kind 3
 * the long press on a message, which opens its menu as the overflow button does: not for a
 * deleted message or a call line.
 */
public final class i_2 implements a2.a_2 {
    private final Object first;

    private final int kind;

    private final Object second;

    public i_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 1:
                ((a2.a_2) first).a();
                ((I.d0_2) second).setValue("");
                break;
            case 2:
                ((S.u_2) first).remove(second);
                break;
            default:
                Message message = (Message) first;
                if (!message.deleted && message.event == null) {
                    ((I.d0_2) second).setValue(Boolean.TRUE);
                }
                break;
        }
        return M1.y_2.a;
    }
}
