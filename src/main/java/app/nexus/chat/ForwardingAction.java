/*
 * Wraps one a2.a_2 and, for any variant, runs it once and returns M1.y_2.a.
 */
package app.nexus.chat;

public final class ForwardingAction implements a2.a_2 {
    public final int variant;

    public final a2.a_2 delegate;

    public ForwardingAction(a2.a_2 delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object a() {
        if (variant == 0) {
            // Both variant paths call the delegate exactly once.
            this.delegate.a();
            return M1.y_2.a;
        }
        this.delegate.a();
        return M1.y_2.a;
    }
}
