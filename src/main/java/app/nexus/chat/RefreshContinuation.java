package app.nexus.chat;

/**
 * Suspend state for MainViewModel.refresh, holding the view model across suspensions.
 */
public final class RefreshContinuation extends S1.c_2 {
    public MainViewModel viewModel;
    public Object result;
    public int label;
    public final MainViewModel outer;

    public RefreshContinuation(MainViewModel viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks a resume of this frame inside refresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refresh(null, null, this);
    }
}
