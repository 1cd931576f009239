package androidx.fragment.app;

/**
 * Stand-in for AndroidX's fragment manager, the owner of a BackPressedCallback of kind 1.
 */
public final class FragmentManager {
}
