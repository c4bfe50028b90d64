/*
 * Resumption object for SocialStore.joinRoom. On resume it stores the incoming value in result,
 * sets the top bit of label and calls joinRoom again with null and itself.
 */
package app.nexus.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinRoomContinuation extends ContinuationImpl {
    public final SocialStore owner;
    public Object input;
    public SocialStore viewModel;
    public Object result;
    public int label;

    public JoinRoomContinuation(SocialStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.result = input;
        label |= Integer.MIN_VALUE;
        return owner.joinRoom(null, this);
    }
}
