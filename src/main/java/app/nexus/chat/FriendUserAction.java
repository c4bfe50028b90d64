/*
 * Passes friend.user to callback.i when invoked and returns M1.y_2.a; both mode branches do
 * exactly this, so mode does not change the outcome.
 */
package app.nexus.chat;

import app.nexus.Friend;

public final class FriendUserAction implements a2.a_2 {

    public final int mode;

    public final a2.c_2 callback;

    public final Friend friend;

    @Override // a2.a_2
    public final Object a() {
        if (this.mode != 0) {
            this.callback.i(this.friend.user);
            return M1.y_2.a;
        }
        this.callback.i(this.friend.user);
        return M1.y_2.a;
    }

    public FriendUserAction(a2.c_2 valueCallback, Friend friend, int mode) {
        this.mode = mode;
        this.callback = valueCallback;
        this.friend = friend;
    }
}
