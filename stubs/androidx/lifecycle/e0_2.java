package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX's process lifecycle owner. It follows the process's activities and tells
 * its observers `f` each time the app comes to the foreground (the first activity started after
 * none was). Robolectric creates no manifest providers, so it attaches itself to the process's
 * application when the first observer is added, and again for a new application.
 */
public final class e0_2 implements t_2, Application.ActivityLifecycleCallbacks {
    public static final e0_2 p = new e0_2();
    public final ObserverRegistry m = new ObserverRegistry();
    private Application application;
    private int started;

    @Override
    public final ObserverRegistry f() {
        return m;
    }

    final synchronized void attach() {
        Application app = ActivityThread.currentApplication();
        if (app != null && app != application) {
            application = app;
            started = 0;
            m.observers.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (++started == 1) {
            for (e_2 observer : m.observers) {
                observer.f(this);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
