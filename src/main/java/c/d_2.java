package c;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.nexus.MainActivity;
import app.nexus.chat.LifecycleSwitchMaps;

/**
 * The app's lifecycle observer (R8 lambda group; kind 2 is the only one): MainActivity's store is
 * in the foreground from ON_RESUME to ON_PAUSE, which RealtimeEventHandler reads before it notifies.
 */
public final class d_2 implements LifecycleEventObserver {
    private final MainActivity activity;

    /**
     * The kind is not stored, because every instance behaves the same.
     */
    public d_2(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // LifecycleSwitchMaps' table, indexed by the event's ordinal, picks the case.
        switch (LifecycleSwitchMaps.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                activity.store.isActive.setValue(Boolean.TRUE);
                break;
            case 2:
                activity.store.isActive.setValue(Boolean.FALSE);
                break;
            // Any event that maps to neither case leaves isActive as it was until the next case 1
            // or 2.
            default:
                break;
        }
    }
}
