/*
 * Holds the arguments of one a_2.n call; h makes that call again with its composer argument and
 * returns M1.y_2.a.
 */
package app.nexus.chat;

import a.a_2;

/**
 * Restart lambda that recomposes a.a_2.n (a rail button) with its captured arguments.
 */
public final class RailButtonLambda implements a2.e_2 {
    public final boolean checked;
    public final boolean badge;
    public final a2.a_2 onToggle;
    public final Q.a_2 content;
    public final int flags;

    public RailButtonLambda(boolean checked, boolean badge, a2.a_2 onToggle, Q.a_2 content, int flags) {
        this.checked = checked;
        this.badge = badge;
        this.onToggle = onToggle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // The low bit is forced on, so flags 0 reaches I.d_2.U as 1; no tag argument follows
        // changed.
        int changed = I.d_2.U(flags | 1);
        a_2.n(checked, badge, onToggle, content, composer, changed);
        return M1.y_2.a;
    }
}
