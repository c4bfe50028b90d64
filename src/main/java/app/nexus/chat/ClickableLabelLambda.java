/*
 * Keeps the arguments of an AvatarKt.ClickableLabel call; h repeats the call with the composer it
 * receives and returns M1.y_2.a.
 */
package app.nexus.chat;

public final class ClickableLabelLambda implements a2.e_2 {
    public final String title;
    public final U.q_2 modifier;
    public final long color;
    public final a2.a_2 onClick;
    public final int flags;
    public final int tag;

    public ClickableLabelLambda(String title, U.q_2 modifier, long color, a2.a_2 onClick, int flags, int tag) {
        this.title = title;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        int changed = I.d_2.U(flags | 1);
        // Argument order differs from the fields: composer and changed come before tag, which is
        // passed through untouched.
        AvatarKt.ClickableLabel(title, modifier, color, onClick, composer, changed, tag);
        return M1.y_2.a;
    }
}
