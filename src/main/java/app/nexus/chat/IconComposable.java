package app.nexus.chat;

/** Restart lambda that re-invokes the indexed icon composable. */
public final class IconComposable implements a2.e_2 {
    public final int kind;
    public final int icon;
    public final int flags;

    public IconComposable(int icon, int flags, int kind) {
        this.kind = kind;
        this.icon = icon; this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                AvatarKt.CountBadge(this.icon, composer, I.d_2.U(this.flags | 1));
                break;
            default:
                AvatarKt.CountBadge(this.icon, composer, I.d_2.U(this.flags | 1));
        }
        return M1.y_2.a;
    }
}
