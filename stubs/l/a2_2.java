package l;

import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's popup resize task: the popup stops waiting for the input method and
 * is laid out again.
 */
public final class a2_2 implements Runnable {
    public final d2_2 popup;

    public a2_2(d2_2 popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        popup.G.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        if (popup.G.isShowing()) {
            popup.G.update();
        }
    }
}
