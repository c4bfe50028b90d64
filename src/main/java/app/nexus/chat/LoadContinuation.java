package app.nexus.chat;

/**
 * Suspend state for MainViewModel.load; label and result carry the resume point across
 * suspensions.
 */
public final class LoadContinuation extends S1.c_2 {
    public MainViewModel viewModel;
    public Object result;
    public int label;
    public final MainViewModel outer;

    public LoadContinuation(MainViewModel viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so load reuses this frame instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
