package a;

/**
 * Stand-in for AndroidX's cancellable, the type of ListenerHolder.adListener.
 */
public final class z_2 {
}
