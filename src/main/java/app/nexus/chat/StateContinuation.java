package app.nexus.chat;

/**
 * Resume state for loadBootstrap; label keeps the suspend point.
 */
public final class StateContinuation extends S1.c_2 {
    public SocialStore repository;

    public Object result;

    public int label;

    public final SocialStore outer;

    public Object state;

    public StateContinuation(SocialStore outer, S1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object k(Object p0) {
        this.result = p0;
        // The sign bit marks this continuation as resumed, so loadBootstrap reuses it rather than
        // wrapping it again.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.loadBootstrap(this);
    }
}
