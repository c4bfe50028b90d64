/*
 * Replays one parameterless screen composable with the stored flags, lowest bit set, through
 * I.d_2.U. Kind 0 calls k0.c_2.h and any other kind calls a.a_2.h, while changedObject is cast to
 * Integer but left unused.
 */
package app.nexus.chat;

/** Restart lambda that re-invokes a parameterless screen composable selected by kind. */
public final class RowComposable implements a2.e_2 {
    public final int flags;
    public final int kind;

    public RowComposable(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                k0.c_2.h(composer, I.d_2.U(this.flags | 1));
                break;
            default:
                a.a_2.h(composer, I.d_2.U(this.flags | 1));
        }
        return M1.y_2.a;
    }
}
