package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX's process lifecycle owner. It follows the process's activities and calls
 * its observers' onStart each time the app comes to the foreground (the first activity started
 * after none was). Robolectric creates no manifest providers, so it attaches itself to the process's
 * application when the first observer is added, and again for a new application.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final ObserverRegistry registry = new ObserverRegistry();
    private Application application;
    private int started;

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    final Lifecycle.State currentState() {
        if (application == null) {
            return Lifecycle.State.INITIALIZED;
        }
        return started > 0 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED;
    }

    final synchronized void attach() {
        Application app = ActivityThread.currentApplication();
        if (app != null && app != application) {
            application = app;
            started = 0;
            registry.observers.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (++started == 1) {
            for (LifecycleObserver observer : registry.observers) {
                ((DefaultLifecycleObserver) observer).onStart(this);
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
