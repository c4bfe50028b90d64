/*
 * Holds the five arguments of one AvatarKt.ActionRow call so that h can repeat it with the
 * composer it is handed, returning M1.y_2.a.
 */
package app.nexus.chat;

public final class ActionRowLambda implements a2.e_2 {
    public final boolean checked;
    public final a2.a_2 onToggle;
    public final U.q_2 modifier;
    public final Q.a_2 content;
    public final int flags;

    public ActionRowLambda(boolean checked, a2.a_2 onToggle, U.q_2 modifier, Q.a_2 content, int flags) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // The low bit of flags is set before I.d_2.U sees it, so flags 6 is passed as 7.
        int changed = I.d_2.U(flags | 1);
        AvatarKt.ActionRow(checked, onToggle, modifier, content, composer, changed);
        return M1.y_2.a;
    }
}
