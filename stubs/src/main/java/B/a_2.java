package B;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group; its kind 2 is rememberLauncherForActivityResult's DisposableEffect: it registers
 * the contract under the key with the registry, each result going to the latest onResult, and
 * unregisters when the effect leaves the composition.
 */
public final class a_2 implements a2.c_2 {
    private final d.a_2 holder;
    private final c.m_2 registry;
    private final String key;
    private final ActivityResultContract<Object, Object> contract;
    private final State<Function1<Object, ?>> onResult;

    @SuppressWarnings("unchecked")
    public a_2(d.a_2 holder, c.m_2 registry, String key, ActivityResultContract<?, ?> contract, State<?> onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = (ActivityResultContract<Object, Object>) contract;
        this.onResult = (State<Function1<Object, ?>>) onResult;
    }

    @Override
    public Object i(Object scope) {
        // This stub ignores kind and always acts as the kind 2 effect, where an R8 lambda group
        // picks its body by kind.
        holder.launcher = registry.register(key, contract, result -> onResult.getValue().invoke(result));
        return (DisposableEffectResult) holder::unregister;
    }
}
