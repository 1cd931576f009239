package y0;

/**
 * Stand-in for AndroidX's fragment manager, the owner of a ListenerHolder of kind 1.
 */
public final class e0_2 {
}
