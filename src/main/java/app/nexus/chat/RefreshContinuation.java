package app.nexus.chat;

/**
 * Suspend state for SocialStore.loadBootstrap, holding the view model across suspensions.
 */
public final class RefreshContinuation extends S1.c_2 {
    public SocialStore viewModel;
    public Object result;
    public int label;
    public final SocialStore outer;

    public RefreshContinuation(SocialStore viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this frame inside loadBootstrap.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadBootstrap(this);
    }
}
