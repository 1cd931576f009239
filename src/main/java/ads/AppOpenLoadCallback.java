package ads;

import android.util.Log;

import java.util.Date;

/**
 * Reports the result of a load back into the manager's fields.
 */
public final class AppOpenLoadCallback extends f3.g {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void I(j2.k_2 loadAdError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.loading = false;
        String error = loadAdError.b;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: ".concat(String.valueOf(error)));
    }

    @Override
    public final void J(Object obj) {
        g3.f_2 loadedAd = (g3.f_2) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = loadedAd;
        appOpenAdManager.loading = false;
        // This is the load time that the four-hour expiry in AppOpenAdManager is measured from.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
