package app.nexus.chat;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Suspend state for SocialStore.sendMessage; the iterator and the collected results persist across
 * each suspended fetch.
 */
public final class FetchAllContinuation extends S1.c_2 {
    public SocialStore viewModel;
    public Object result;
    public String name;
    public String id;
    public Collection items;
    public Iterator iterator;
    public Collection collected;
    public Object value;
    public int label;
    public final SocialStore outer;

    public FetchAllContinuation(SocialStore viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) throws UnsupportedEncodingException, RequestException {
        this.value = obj;
        // The sign bit marks a resume, so sendMessage restarts the loop where it left off.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendMessage(null, null, null, null, this);
    }
}
