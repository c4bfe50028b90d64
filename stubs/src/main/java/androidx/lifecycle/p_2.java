package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** R8 name for lifecycle-common's LifecycleCoroutineScopeImpl, which is final there and so is wrapped. */
public final class p_2 implements CoroutineScope {
    public final LifecycleCoroutineScopeImpl scope;

    public p_2(Lifecycle lifecycle, CoroutineContext context) {
        scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
