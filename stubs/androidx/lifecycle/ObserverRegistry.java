package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX's lifecycle registry: a(observer) adds, f(observer) removes.
 */
public final class ObserverRegistry {
    public final List<e_2> observers = new CopyOnWriteArrayList<>();

    public final void a(e_2 observer) {
        e0_2.p.attach();
        observers.add(observer);
    }

    public final void f(e_2 observer) {
        observers.remove(observer);
    }
}
