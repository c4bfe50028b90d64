package c;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.nexus.MainActivity;
import app.nexus.chat.LifecycleSwitchMaps;

/**
 * The activity's lifecycle observer (an R8 lambda group; kind 2 is MainActivity's): a resume and a
 * pause set the store's foreground flag.
 */
public final class d_2 implements LifecycleEventObserver {
    public final int kind;
    public final MainActivity activity;

    public d_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleSwitchMaps.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
            case 1:
                activity.store.isActive.setValue(Boolean.TRUE);
                break;
            case 2:
                activity.store.isActive.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
