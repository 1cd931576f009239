package l;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Stand-in for AppCompat's list popup: its popup window `G`, handler `C` and resize task `y`.
 */
public final class d2_2 {
    public final PopupWindow G;
    public final Handler C = new Handler(Looper.getMainLooper());
    public final a2_2 y = new a2_2(this);

    public d2_2(Context context) {
        this.G = new PopupWindow(context);
    }
}
