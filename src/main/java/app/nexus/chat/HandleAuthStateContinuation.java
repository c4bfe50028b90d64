/*
 * Resumption object for SocialStore.handleAuthState. On resume it stores the result, sets the top
 * bit of label and calls handleAuthState again with null and itself, so the suspended call
 * continues.
 */
package app.nexus.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleAuthStateContinuation extends ContinuationImpl {
    public final SocialStore owner;
    public SocialStore viewModel;
    public Object result;
    public int label;

    public HandleAuthStateContinuation(SocialStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.handleAuthState(null, this);
    }
}
