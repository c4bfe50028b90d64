package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 name for LifecycleCoroutineScopeImpl's register block: launched once per lifecycle, it hands
 * on to lifecycle-common's register(), which observes the lifecycle and cancels the scope at its end.
 */
public final class o_2 implements Function2<Object, Object, Object> {
    private final p_2 scope;

    public o_2(p_2 scope, Object continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        scope.scope.register();
        return Unit.INSTANCE;
    }
}
