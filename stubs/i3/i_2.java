package i3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the consent SDK's watcher of the activity showing a form: when that activity is
 * destroyed, the form's dialog is closed.
 */
public final class i_2 implements Application.ActivityLifecycleCallbacks {
    public final l_2 form;
    public final Activity activity;

    public i_2(l_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.k.compareAndSet(this, null)) {
            form.a.unregisterActivityLifecycleCallbacks(this);
            if (form.f != null) {
                form.f.dismiss();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity a, Bundle b) {
    }

    @Override
    public final void onActivityStarted(Activity a) {
    }

    @Override
    public final void onActivityResumed(Activity a) {
    }

    @Override
    public final void onActivityPaused(Activity a) {
    }

    @Override
    public final void onActivityStopped(Activity a) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
