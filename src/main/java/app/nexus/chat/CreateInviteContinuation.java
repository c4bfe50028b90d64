/*
 * Resumption object for SocialStore.createInvite. On resume it stores the result, sets the top bit
 * of label and calls createInvite again with null and itself, so the suspended call continues.
 */
package app.nexus.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateInviteContinuation extends ContinuationImpl {
    public final SocialStore owner;    
    public int label;
    public SocialStore viewModel;
    public Object result;

    public CreateInviteContinuation(SocialStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.createInvite(null, this);
    }
}
