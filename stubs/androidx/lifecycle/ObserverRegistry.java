package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's lifecycle registry: keeps the observers; the state is the process's.
 */
public final class ObserverRegistry extends Lifecycle {
    public final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Unlike AndroidX's LifecycleRegistry, adding here dispatches no catch-up events.
     */
    @Override
    public final void addObserver(LifecycleObserver observer) {
        ProcessLifecycleOwner.INSTANCE.attach();
        observers.add(observer);
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public final State getCurrentState() {
        return ProcessLifecycleOwner.INSTANCE.currentState();
    }
}
