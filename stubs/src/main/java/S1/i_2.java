package S1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * R8 name for kotlin.coroutines.jvm.internal.SuspendLambda: R8 renamed create(value, completion) to
 * g(completion, value) and invokeSuspend to k.
 */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation g(Continuation completion, Object value);

    public abstract Object k(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return g(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return k(result);
    }
}
