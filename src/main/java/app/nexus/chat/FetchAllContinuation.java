package app.nexus.chat;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Suspend state for MainViewModel.fetchAll; the iterator and the collected results persist across
 * each suspended fetch.
 */
public final class FetchAllContinuation extends S1.c_2 {
    public MainViewModel viewModel;
    public Object result;
    public String name;
    public String id;
    public Collection items;
    public Iterator iterator;
    public Collection collected;
    public Object value;
    public int label;
    public final MainViewModel outer;

    public FetchAllContinuation(MainViewModel viewModel, S1.c_2 completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object k(Object obj) throws UnsupportedEncodingException, ApiException {
        this.value = obj;
        // The sign bit marks a resume, so fetchAll restarts the loop where it left off.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchAll(null, null, null, null, this);
    }
}
