package compat;

import android.content.Context;

import com.Valrolio.colorblock.Abb;

/**
 * Stand-in for AppCompat's context listener: AppCompat sets up its delegate here; the stand-in
 * has no delegate, so it only keeps the activity.
 */
public final class CompatContextListener {
    public final Abb activity;

    public CompatContextListener(Abb activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
    }
}
