/*
 * Click handler that starts one TypingSendBlock run while the typing flag is false. It sets the
 * flag and clears draft before handing the block, with every state holder, to m2.w_2.q on the
 * given scope.
 */
package app.nexus.chat;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnceAction implements a2.a_2 {
    public final I.d0_2 draft;

    public final I.d0_2 sending;

    public final I.d0_2 lastSent;

    public final I.d0_2 flagB;

    public final I.d0_2 flagC;

    public final I.d0_2 flagD;

    public final I.d0_2 flagE;

    public final I.d0_2 typing;

    public final I.d0_2 flagA;

    public final CoroutineScope scope;

    public final SocialStore repository;

    public LaunchOnceAction(CoroutineScope scope, I.d0_2 typing, I.d0_2 draft, SocialStore repository,
                            I.d0_2 sending, I.d0_2 lastSent, I.d0_2 flagA, I.d0_2 flagB,
                            I.d0_2 flagC, I.d0_2 flagD, I.d0_2 flagE) {
        this.scope = scope;
        this.typing = typing;
        this.draft = draft;
        this.repository = repository;
        this.sending = sending;
        this.lastSent = lastSent;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
    }

    @Override
    public final Object a() {
        // Once typing is true, further clicks do nothing until some code sets it back to false.
        if (!((Boolean) this.typing.getValue()).booleanValue()) {
            this.typing.setValue(Boolean.TRUE);
            // The flag is set and draft cleared before the block is handed over, so a second click
            // in between is already blocked.
            this.draft.setValue(null);
            m2.w_2.q(this.scope, null, null, new TypingSendBlock(this.repository, this.sending, this.lastSent, this.flagA,
                    this.flagB, this.flagC, this.flagD, this.flagE, this.draft, this.typing, null), 3);
        }
        return M1.y_2.a;
    }
}
