package app.nexus.chat;

import kotlinx.serialization.json.Json;

/**
 * Resume state for loadBootstrap, holding the loader across suspension.
 */
public final class LoadStateContinuation extends S1.c_2 {
    public SocialStore repository;

    public Json loader;

    public Object result;

    public int label;

    public final SocialStore outer;

    public LoadStateContinuation(SocialStore outer, S1.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object k(Object p0) {
        this.result = p0;
        // The sign bit is set so that loadBootstrap knows it is resuming with this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.loadBootstrap(this);
    }
}
