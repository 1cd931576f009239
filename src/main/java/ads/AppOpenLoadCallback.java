/*
 * Receives the result of a load started by AppOpenAdManager.loadAd and records it on that manager,
 * clearing its loading flag on success and on failure.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;

import java.util.Date;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: ".concat(String.valueOf(loadAdError.message)));
    }

    @Override
    public final void onAdLoaded(Object ad) {
        manager.ad = (g3.f_2) ad;
        manager.loading = false;
        // Stamped here, so the four-hour freshness window counts from when the load finished.
        manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
