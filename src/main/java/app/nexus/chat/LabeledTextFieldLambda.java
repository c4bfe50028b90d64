/*
 * Stores the arguments of an AvatarKt.LabeledTextField call; h repeats that call with the composer
 * it receives, passing the fields in constructor order with composer and changed placed between
 * modifier and tag.
 */
package app.nexus.chat;

public final class LabeledTextFieldLambda implements a2.e_2 {
    public final String title;
    public final String subtitle;
    public final a2.c_2 icon;
    public final String hint;
    public final boolean enabled;
    public final boolean selected;
    public final int style;
    public final U.q_2 modifier;
    public final int flags;
    public final int tag;

    public LabeledTextFieldLambda(String title, String subtitle, a2.c_2 icon, String hint, boolean enabled, boolean selected, int style, U.q_2 modifier, int flags, int tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.hint = hint;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object h(Object a, Object b) {
        // b must be a non-null Integer: the cast on the next line throws otherwise, and its value
        // is never used.
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // flags 0 becomes 1 before I.d_2.U.
        int changed = I.d_2.U(flags | 1);
        U.q_2 modifier = this.modifier;
        int tag = this.tag;
        AvatarKt.LabeledTextField(title, subtitle, icon, hint, enabled, selected, style, modifier, composer, changed, tag);
        return M1.y_2.a;
    }
}
