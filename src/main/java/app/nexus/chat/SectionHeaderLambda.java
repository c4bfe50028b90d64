/*
 * Captures an AvatarKt.SectionHeader call so that h can repeat it with the composer it gets.
 */
package app.nexus.chat;

public final class SectionHeaderLambda implements a2.e_2 {
    public final String label;
    public final U.q_2 modifier;
    public final int count;
    public final int flags;

    public SectionHeaderLambda(String label, U.q_2 modifier, int count, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object h(Object a, Object b) {
        I.p_2 composer = (I.p_2) a;
        ((Integer) b).getClass();
        // Here the third constructor argument, count, feeds I.d_2.U after its low bit is set, and
        // flags is passed as the final argument.
        int changed = I.d_2.U(count | 1);
        U.q_2 modifier = this.modifier;
        int flags = this.flags;
        AvatarKt.SectionHeader(label, modifier, composer, changed, flags);
        return M1.y_2.a;
    }
}
