package androidx.lifecycle;

/**
 * Stand-in for AndroidX's lifecycle owner: f() gives its registry of observers.
 */
public interface t_2 {
    ObserverRegistry f();
}
