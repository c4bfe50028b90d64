package app.nexus.chat;

import java.io.UnsupportedEncodingException;

import kotlinx.serialization.json.Json;

/**
 * Suspend state for MainViewModel.request; it holds the client across suspensions.
 */
public final class RequestContinuation extends S1.c_2 {
    public Json client;
    public Object result;
    public int label;
    public final MainViewModel outer;

    public RequestContinuation(MainViewModel viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) throws UnsupportedEncodingException {
        this.result = obj;
        // The sign bit flags a resume, so request continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.request(null, null, this);
    }
}
