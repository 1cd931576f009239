package ads;

import android.app.Activity;

import j2.r_2;

/**
 * Keeps the manager, the caller's callback and the activity for the ad being shown.
 */
public final class AppOpenContentCallback extends r_2 {
    public final AppOpenAdManager manager;
    public final AdCallback callback;
    public final Activity activity;
    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, AdCallback adCallback, Activity activity) {
        super(0);
        this.manager = appOpenAdManager;
        this.callback = adCallback;
        this.activity = activity;
    }
}
