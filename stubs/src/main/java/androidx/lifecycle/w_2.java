package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for lifecycle-runtime's LifecycleRegistry (R8 name w_2) over lifecycle-common's
 * Lifecycle: holds the owner's state and moves each observer through the events up or down to it.
 */
public class w_2 extends Lifecycle {
    /** The lifecycle's coroutine-scope slot (Lifecycle.internalScopeRef). */
    public final AtomicReference<Object> a = getInternalScopeRef();
    private final WeakReference<LifecycleOwner> owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public w_2(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    /** addObserver under its R8 name. */
    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.putIfAbsent(observer, new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED)) == null) {
            sync();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Unlike LifecycleRegistry, this checks no thread, allows INITIALIZED to DESTROYED and keeps
     * observers after DESTROYED.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        sync();
    }

    /** Brings every observer to the current state: downwards newest first, upwards oldest first. */
    private void sync() {
        List<Entry> entries = new ArrayList<>(observers.values());
        Collections.reverse(entries);
        for (Entry entry : entries) {
            while (entry.state.compareTo(state) > 0 && observers.get(entry.observer) == entry) {
                entry.dispatch(Event.downFrom(entry.state));
            }
        }
        Collections.reverse(entries);
        for (Entry entry : entries) {
            while (entry.state.compareTo(state) < 0 && observers.get(entry.observer) == entry) {
                entry.dispatch(Event.upFrom(entry.state));
            }
        }
    }

    private final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(Event event) {
            state = event.getTargetState();
            // A collected owner is passed on as null here, where LifecycleRegistry throws before
            // dispatching.
            target.onStateChanged(owner.get(), event);
        }
    }
}
