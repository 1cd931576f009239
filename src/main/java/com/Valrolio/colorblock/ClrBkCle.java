package com.Valrolio.colorblock;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import ads.AdsInitListener;
import ads.AppOpenAdManager;

import callbacks.NoOpListener;

/**
 * This class extends Application and implements ActivityLifecycleCallbacks
 * and LifecycleObserver, providing functionality for managing app lifecycle
 * and ads.
 */
public class ClrBkCle extends Application
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Manager instance for loading and showing ad
     */
    public AppOpenAdManager adManager;
    /**
     * This variable holds the current activity.
     */
    public Activity currentActivity;

    /**
     * This method is called when the app is created.
     * It registers the app as an activity lifecycle callback, initializes the ads SDK,
     * observes the process lifecycle and then sets up the ad manager and loads an ad.
     */
    @Override
    public final void onCreate() {
        // Callbacks are registered before adManager is assigned. No activity starts before
        // Application.onCreate returns, so onActivityStarted never sees a null adManager.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(
                this, new AdsInitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The manager's fields are reset explicitly so it starts with no ad, not loading, not
        // showing, and a zero load time before the first load.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.ad = null;
        manager.loading = false;
        manager.showing = false;
        manager.loadTime = 0L;
        adManager = manager;
        // loadAd runs only after adManager is stored, so the lifecycle callbacks see the same
        // manager that is loading.
        manager.loadAd(this);
    }
    /**
     * Lifecycle callback that asks the ad manager to show the ad
     * on the current activity.
     */
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        // currentActivity is null until some activity starts. While an ad is showing, it stays on
        // the last activity started before the ad. The splash shows its own ad once its progress is
        // done, and a show refused here would leave it waiting, so none is shown over it.
        if (!(currentActivity instanceof SplashActivity)) {
            adManager.showAd(currentActivity, new NoOpListener());
        }
    }
    /**
     * Update current activity to the activity started
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        // Only track the activity while no ad is being shown
        if (!adManager.showing)
            currentActivity = activity;
    }
    // Empty implementation of the onActivityCreated method
    @Override
    public final void onActivityCreated(Activity p1, Bundle p2) {
    }
    // Empty implementation of the onActivityResumed method
    @Override
    public final void onActivityResumed(Activity p1) {
    }
    // Empty implementation of the onActivityPaused method
    @Override
    public final void onActivityPaused(Activity p1) {
    }
    // Empty implementation of the onActivityStopped method
    @Override
    public final void onActivityStopped(Activity p1) {
    }
    // Empty implementation of the onActivitySaveInstanceState method
    @Override
    public final void onActivitySaveInstanceState(Activity p1, Bundle p2) {
    }
    // Empty implementation of the onActivityDestroyed method
    @Override
    public final void onActivityDestroyed(Activity p1) {
    }
    @Override
    public final void onDestroy(LifecycleOwner p1) {
        p1.getLifecycle().removeObserver(this);
    }
}
