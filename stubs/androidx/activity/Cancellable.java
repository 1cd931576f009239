package androidx.activity;

/**
 * Stand-in for AndroidX's cancellable, the type of BackPressedCallback.cancellable.
 */
public interface Cancellable {
}
