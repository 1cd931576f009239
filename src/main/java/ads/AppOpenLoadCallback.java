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
    public final void onAdFailedToLoad(j2.k_2 loadAdError) {
        manager.loading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: ".concat(String.valueOf(loadAdError.message)));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        manager.ad = (g3.f_2) obj;
        manager.loading = false;
        // This is the load time that the four-hour expiry in AppOpenAdManager is measured from.
        manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
