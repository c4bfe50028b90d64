/*
 * Replays AvatarKt.CountBadge with the stored count, passing flags with its lowest bit set through
 * I.d_2.U. Both kind branches make the identical call, so kind does not change the output, and
 * changedObject is cast to Integer but left unused.
 */
package app.nexus.chat;

/** Restart lambda that re-invokes CountBadge with its count. */
public final class CountBadgeLambda implements a2.e_2 {
    public final int kind;
    public final int count;
    public final int flags;

    public CountBadgeLambda(int count, int flags, int kind) {
        this.kind = kind;
        this.count = count; this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                AvatarKt.CountBadge(this.count, composer, I.d_2.U(this.flags | 1));
                break;
            default:
                AvatarKt.CountBadge(this.count, composer, I.d_2.U(this.flags | 1));
        }
        return M1.y_2.a;
    }
}
