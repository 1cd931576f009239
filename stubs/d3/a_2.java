package d3;

import android.view.Window;

/**
 * Stand-in for AndroidX's window helper: whether the decor fits the system windows.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a0(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
