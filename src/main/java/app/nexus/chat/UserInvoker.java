/*
 * Passes the captured user to callback.i when invoked and returns M1.y_2.a, with mode deciding
 * whether a null user is still forwarded.
 */
package app.nexus.chat;

import app.nexus.User;

public final class UserInvoker implements a2.a_2 {

    // 0 always passes the user on; any other mode skips a null user
    public final int mode;

    public final a2.c_2 callback;

    public final User user;

    @Override // a2.a_2
    public final Object a() {
        if (this.mode != 0) {
            User user = this.user;
            if (user != null) {
                this.callback.i(user);
            }
            return M1.y_2.a;
        }
        this.callback.i(this.user);
        return M1.y_2.a;
    }

    /**
     * The two-argument form sets mode to 0, so a null user still reaches the callback.
     */
    public UserInvoker(a2.c_2 valueCallback, User user) {
        this.mode = 0;
        this.callback = valueCallback;
        this.user = user;
    }

    public UserInvoker(User user, a2.c_2 valueCallback, int mode) {
        this.mode = mode;
        this.user = user;
        this.callback = valueCallback;
    }
}
