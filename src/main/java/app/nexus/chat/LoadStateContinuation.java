package app.nexus.chat;

import kotlinx.serialization.json.Json;

/**
 * Resume state for loadState, holding the loader across suspension.
 */
public final class LoadStateContinuation extends S1.c_2 {
    public NexusViewModel repository;

    public Json loader;

    public Object result;

    public int label;

    public final NexusViewModel outer;

    public LoadStateContinuation(NexusViewModel outer, S1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object k(Object p0) {
        this.result = p0;
        // The sign bit is set so that loadState knows it is resuming with this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.loadState(null, null, this);
    }
}
