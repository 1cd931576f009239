package l;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AppOpenLoadCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for the ads SDK's app-open ad loader. No network: once the SDK is initialized it gives
 * a new local ad, otherwise an error; either way on the main thread.
 */
public final class g3_2 {
    public final Context context;
    public final Object request;
    public final AppOpenLoadCallback callback;

    public g3_2(Context context, Object request, AppOpenLoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public final void a() {
        final boolean ready = MobileAds.initialized;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ready) {
                    callback.onAdLoaded(new g3.f_2());
                } else {
                    callback.onAdFailedToLoad(new AdError(0, "Mobile Ads SDK is not initialized."));
                }
            }
        });
    }
}
