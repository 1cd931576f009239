package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Insets listener of ColorBlock (kind 1), FiveBk (2) and Menwomlike (3): pads the content root by
 * the system bars' insets.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return windowInsets;
    }
}
