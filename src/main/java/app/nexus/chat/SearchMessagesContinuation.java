package app.nexus.chat;

import java.io.UnsupportedEncodingException;

import kotlinx.serialization.json.Json;

/**
 * Suspend state for SocialStore.searchMessages; it holds the client across suspensions.
 */
public final class SearchMessagesContinuation extends S1.c_2 {
    public Json client;
    public Object result;
    public int label;
    public final SocialStore outer;

    public SearchMessagesContinuation(SocialStore viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) throws UnsupportedEncodingException {
        // The resumed value is stored first, so searchMessages can read it when it continues from
        // label.
        this.result = obj;
        // The sign bit flags a resume, so searchMessages continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // searchMessages is entered again with null arguments and continues from this
        // continuation's fields.
        return this.outer.searchMessages(null, null, this);
    }
}
