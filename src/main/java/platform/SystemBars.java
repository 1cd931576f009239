package platform;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * The API 30+ forms of the legacy FLAG_FULLSCREEN branch.
 */
public final class SystemBars {
    private SystemBars() {
    }

    // Hides the status bar, as FLAG_FULLSCREEN does. The decor is installed first: the window's
    // controller comes from it.
    public static void enterFullscreen(Window window) {
        window.getDecorView();
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.statusBars());
        }
    }

    // Hidden bars come back for a moment on a swipe from the edge.
    public static void configureBars(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
