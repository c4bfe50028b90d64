package app.nexus.chat;

/**
 * Runs once a connection is established. It marks the store connected, clears the shared retry
 * counter and starts a full sync.
 */
public final class ResetStateTask extends S1.SuspendLambda implements a2.Function2 {

    public final SocialStore store;

    /**
     * This counter is shared with the reconnect logic by reference; resetting it here restarts the
     * retry count.
     */
    public final b2.IntRef attempts;

    public ResetStateTask(SocialStore socialStore, b2.IntRef attempts, Q1.Continuation continuation) {
        super(2, continuation);
        this.store = socialStore;
        this.attempts = attempts;
    }

    @Override
    public final Q1.Continuation g(Q1.Continuation continuation, Object obj) {
        return new ResetStateTask(this.store, this.attempts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateTask resetStateTask = (ResetStateTask) g((Q1.Continuation) obj2, (m2.CoroutineScope) obj);
        M1.Unit unit = M1.Unit.INSTANCE;
        resetStateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M1.ResultKt.throwOnFailure(obj);
        this.store.isConnected.setValue(Boolean.TRUE);
        // Setting it back to zero means the next disconnect starts retrying from the first
        // attempt.
        this.attempts.element = 0;
        this.store.startSync();
        return M1.Unit.INSTANCE;
    }
}
