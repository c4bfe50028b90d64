/*
 * Carries state across a suspended SocialStore.sendFriendRequest call; k saves the incoming result
 * and re-enters that method with a null first argument and this object.
 */
package app.nexus.chat;

public final class SendFriendRequestContinuation extends S1.c_2 {

    public SocialStore savedStore;

    public Object result;

    public int label;

    public final SocialStore owner;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits survive: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFriendRequest(null, this);
    }

    public SendFriendRequestContinuation(SocialStore socialStore, S1.c_2 continuation) {
        super(continuation);
        this.owner = socialStore;
    }
}
