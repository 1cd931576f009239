package viewcompat;

import android.view.View;

/**
 * Stand-in for AndroidX's insets helper: installs the listener on the view.
 */
public final class ViewInsetsSupport {
    private ViewInsetsSupport() {
    }

    public static void setInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
