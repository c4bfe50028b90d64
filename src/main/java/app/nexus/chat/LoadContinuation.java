package app.nexus.chat;

/**
 * Suspend state for SocialStore.loadBootstrap; label and result carry the resume point across
 * suspensions.
 */
public final class LoadContinuation extends S1.c_2 {
    public SocialStore viewModel;
    public Object result;
    public int label;
    public final SocialStore outer;

    public LoadContinuation(SocialStore viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so loadBootstrap reuses this frame instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadBootstrap(this);
    }
}
