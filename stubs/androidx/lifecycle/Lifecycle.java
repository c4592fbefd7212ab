// Stand-in for androidx.lifecycle.Lifecycle (with LifecycleRegistry's handleLifecycleEvent): the state of one owner.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

        public State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                default:
                    return State.DESTROYED;
            }
        }
    }

    private final LifecycleOwner owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** A new observer is brought up to the current state at once. */
    public void addObserver(LifecycleEventObserver observer) {
        if (state == State.DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (state.isAtLeast(State.CREATED)) {
            // Sends one event only, while the library sends each event from ON_CREATE up to this
            // one, in order.
            Event upTo = state == State.RESUMED ? Event.ON_RESUME
                    : state == State.STARTED ? Event.ON_START : Event.ON_CREATE;
            observer.onStateChanged(owner, upTo);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        // Dispatches even when the state does not change, while the library's registry then sends
        // nothing.
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }
}
