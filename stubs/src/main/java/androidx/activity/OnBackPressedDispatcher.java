package androidx.activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for androidx.activity's OnBackPressedDispatcher: a back press goes to the newest enabled
 * callback, or to the fallback (the activity's own back handling) when none is enabled.
 */
public final class OnBackPressedDispatcher {
    final Deque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        // Unlike androidx, a callback sits on one dispatcher, and only once.
        callback.remove();
        callbacks.addFirst(callback);
        callback.dispatcher = this;
    }

    public void onBackPressed() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
