package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's list popup: its popup window, handler and resize task.
 */
public final class ListPopupWindow {
    public final PopupWindow mPopup;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ResizePopupRunnable mResizePopupRunnable = new ResizePopupRunnable(this);

    public ListPopupWindow(Context context) {
        this.mPopup = new PopupWindow(context);
    }

    /**
     * The popup stops waiting for the input method and is laid out again.
     */
    public static final class ResizePopupRunnable implements Runnable {
        public final ListPopupWindow popup;

        public ResizePopupRunnable(ListPopupWindow popup) {
            this.popup = popup;
        }

        @Override
        public final void run() {
            popup.mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            if (popup.mPopup.isShowing()) {
                popup.mPopup.update();
            }
        }
    }
}
