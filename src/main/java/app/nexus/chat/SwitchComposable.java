/*
 * Replays one of six composables that take the view model, chosen by kind. Kinds 0, 1 and 2 go to
 * k0.c_2.i, k0.c_2.m and k0.c_2.k; kind 3 goes to D1.g.b; kind 4 goes to L2.d_2.d; any other value
 * goes to a.a_2.q. Each gets the composer and flags with the lowest bit set through I.d_2.U, so
 * flags 6 arrives as 7 before conversion.
 */
package app.nexus.chat;

/** Restart lambda that re-invokes a view-model screen composable selected by kind. */
public final class SwitchComposable implements a2.e_2 {
    public final int kind;
    public final SocialStore viewModel;
    public final int flags;

    public SwitchComposable(SocialStore viewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel; this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changedObject).intValue();
        switch (kind) {
            case 0:
                k0.c_2.i(this.viewModel, composer, I.d_2.U(this.flags | 1));
                break;
            case 1:
                k0.c_2.m(this.viewModel, composer, I.d_2.U(this.flags | 1));
                break;
            case 2:
                k0.c_2.k(this.viewModel, composer, I.d_2.U(this.flags | 1));
                break;
            case 3:
                D1.g.b(this.viewModel, composer, I.d_2.U(this.flags | 1));
                break;
            case 4:
                L2.d_2.d(this.viewModel, composer, I.d_2.U(this.flags | 1));
                break;
            default:
                a.a_2.q(this.viewModel, composer, I.d_2.U(this.flags | 1));
        }
        return M1.y_2.a;
    }
}
