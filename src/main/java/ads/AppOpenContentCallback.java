package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the manager, the caller's callback and the activity for the ad being shown. Once the ad
 * is closed or fails to show, it is dropped, the caller goes on and the next ad is loaded.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdCallback callback;
    public final Activity activity;
    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, AdCallback adCallback, Activity activity) {
        super(0);
        this.manager = appOpenAdManager;
        this.callback = adCallback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        finishAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        finishAd();
    }

    private void finishAd() {
        manager.ad = null;
        manager.showing = false;
        callback.onAdUnavailable();
        manager.loadAd(activity);
    }
}
