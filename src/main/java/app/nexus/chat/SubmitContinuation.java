package app.nexus.chat;

import kotlinx.serialization.json.Json;

/**
 * Suspend state for MainViewModel.submit, holding the view model and client.
 */
public final class SubmitContinuation extends S1.c_2 {
    public MainViewModel viewModel;
    public Json client;
    public Object result;
    public int label;
    public final MainViewModel outer;

    public SubmitContinuation(MainViewModel viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so that submit continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.submit(null, null, this);
    }
}
