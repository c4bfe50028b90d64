/*
 * Captures an owner, a delay, a block and two int values, and in h passes them with the composer
 * from its first argument to dialogs.Dialogs.iconButton, ignoring its second argument.
 */
package app.nexus.chat;

/**
 * Renders dialogs.Dialogs.iconButton again with the captured arguments, so the same call can be repeated later.
 */
public final class StateTransitionFunction implements a2.e_2 {

    public final long delayMillis;

    public final h0.f_2 owner;

    public final int retries;

    public final int defaults;

    public final a2.a_2 block;

    @Override // a2.e_2
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        // retries, not defaults, feeds the changed flags after ORing in 1, so 4 becomes 5 before
        // I.d_2.U; defaults is passed on unchanged.
        int changedFlags = I.d_2.U(this.retries | 1);
        dialogs.Dialogs.iconButton(this.owner, this.delayMillis, this.block, composer, changedFlags, this.defaults);
        return M1.y_2.a;
    }

    public StateTransitionFunction(h0.f_2 owner, long delayMillis, a2.a_2 block, int retries, int defaults) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.block = block;
        this.retries = retries;
        this.defaults = defaults;
    }
}
