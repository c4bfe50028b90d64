/*
 * Coroutine body that marks the store as connected, resets the shared attempt counter to zero and
 * then starts a sync, in that order. create passes the same IntRef to each new instance, so the
 * reset is seen by everyone holding that counter.
 */
package app.nexus.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ResetStateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SocialStore store;

    /**
     * Mutable counter shared with the code that created this task, so writing element here changes
     * that code's value too.
     */
    public final Ref.IntRef attempts;

    public ResetStateTask(SocialStore socialStore, Ref.IntRef attempts, Continuation continuation) {
        super(2, continuation);
        this.store = socialStore;
        this.attempts = attempts;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateTask(this.store, this.attempts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance's body runs synchronously here; it does not suspend, and Unit is
        // returned.
        ResetStateTask resetStateTask = (ResetStateTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.store.isConnected.setValue(Boolean.TRUE);
        this.attempts.element = 0;
        this.store.startSync();
        return Unit.INSTANCE;
    }
}
