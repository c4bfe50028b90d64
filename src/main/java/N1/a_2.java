package N1;

import java.util.List;

/**
 * The composer's onPicked (R8 lambda group; kind 2 is the only one): the attachments picked join
 * the pending ones.
 */
public final class a_2 implements a2.c_2 {
    private final S.u_2 pending;

    public a_2(int kind, S.u_2 pending) {
        this.pending = pending;
    }

    @Override
    public Object i(Object attachments) {
        pending.addAll((List) attachments);
        return M1.y_2.a;
    }
}
