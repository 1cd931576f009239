package androidx.core.view;

import android.view.Window;

/**
 * Stand-in for AndroidX's window helper: whether the decor fits the system windows.
 */
public final class WindowCompat {
    private WindowCompat() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
