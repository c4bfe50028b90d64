/*
 * Captures the seven arguments of an AvatarKt.LabelButton call so that h can make the call again
 * with the composer it is passed; h returns M1.y_2.a.
 */
package app.nexus.chat;

public final class LabelButtonLambda implements a2.e_2 {
    public final String label;
    public final U.q_2 modifier;
    public final long color;
    public final boolean enabled;
    public final a2.a_2 onClick;
    public final int flags;
    public final int tag;

    public LabelButtonLambda(String label, U.q_2 modifier, long color, boolean enabled, a2.a_2 onClick, int flags, int tag) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // Only changed is derived: flags gets its low bit set before I.d_2.U, while tag is passed
        // as the last argument unchanged.
        int changed = I.d_2.U(flags | 1);
        a2.a_2 onClick = this.onClick;
        int tag = this.tag;
        AvatarKt.LabelButton(label, modifier, color, enabled, onClick, composer, changed, tag);
        return M1.y_2.a;
    }
}
