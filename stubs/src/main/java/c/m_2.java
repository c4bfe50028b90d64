package c;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ActivityResultRegistry as ComponentActivity holds it (R8 name
 * m_2): a launch starts the contract's intent with startActivityForResult under the key's request
 * code; the activity's onActivityResult brings the answer back through dispatchResult to the
 * callback registered under that key, as the contract parses it.
 */
public final class m_2 {
    private final Activity activity;
    private final Map<String, Integer> requestCodes = new HashMap<>();
    private final Map<Integer, BiConsumer<Integer, Intent>> receivers = new HashMap<>();
    // Above the 16-bit codes an app passes to startActivityForResult itself.
    private int nextRequestCode = 0x10000;

    public m_2(Activity activity) {
        this.activity = activity;
    }

    public <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, Function1<? super O, ?> callback) {
        // Codes count up from 0x10000 and are not saved with the instance state; androidx picks
        // them at random and restores them after recreation.
        int requestCode = requestCodes.computeIfAbsent(key, unused -> nextRequestCode++);
        receivers.put(requestCode, (resultCode, data) -> callback.invoke(contract.parseResult(resultCode, data)));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }

            @Override
            public void unregister() {
                requestCodes.remove(key);
                receivers.remove(requestCode);
            }
        };
    }

    /** Hands an activity result to its registered callback; false when the request code is not one of ours. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> receiver = receivers.get(requestCode);
        if (receiver == null) {
            return false;
        }
        receiver.accept(resultCode, data);
        return true;
    }
}
