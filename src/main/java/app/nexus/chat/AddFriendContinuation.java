/*
 * Carries state across a suspended SocialStore.addFriend call, which k re-enters with this object
 * as the last argument.
 */
package app.nexus.chat;

public final class AddFriendContinuation extends S1.c_2 {

    public SocialStore savedStore;

    public Object result;

    public int label;

    public final SocialStore owner;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Only the sign bit is set, so the low bits survive: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addFriend(null, this);
    }

    public AddFriendContinuation(SocialStore socialStore, S1.c_2 continuation) {
        super(continuation);
        this.owner = socialStore;
    }
}
