/*
 * Caches one app-open ad and shows it while it is fresh. loadAd starts a request unless one is
 * already running or the cached ad is under four hours old; AppOpenLoadCallback then stores the ad
 * and its load time and clears the loading flag. showAd either shows the cached ad, attaching an
 * AppOpenContentCallback that drops the ad and reloads when it closes, or tells the caller no ad
 * is available and starts a new load. The public loading and showing flags are shared with those
 * callbacks and keep loads and shows from overlapping.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import java.util.Date;

import l.g3_2;

public final class AppOpenAdManager {
    /**
     * Wall-clock milliseconds from Date at the last successful load, compared against 14400000 ms
     * (four hours) in both methods.
     */
    public long loadTime;
    /**
     * Null until a load succeeds, and set back to null by AppOpenContentCallback once the shown ad
     * closes or fails to show.
     */
    public g3.f_2 ad;
    public boolean showing;
    public boolean loading;

    public AppOpenAdManager() {
    }

    public final void loadAd(Context context) {
        if (this.loading) {
            return;
        }
        // A loaded ad stays usable for four hours.
        if (this.ad != null && new Date().getTime() - this.loadTime < 14400000L) {
            return;
        }
        // Set before the request is built, so a second call made while this load is in flight
        // returns at the first check.
        this.loading = true;
        com.google.android.material.datepicker.i_2 builder = new com.google.android.material.datepicker.i_2(17);
        AdRequest request = new AdRequest(builder);
        AppOpenLoadCallback cb = new AppOpenLoadCallback(this);
        a3.b_2.c(context, "Context cannot be null.");
        a3.b_2.a();
        g3.l_2.a(context);
        // When both flag checks pass, the load is handed to execute and the method returns;
        // otherwise the load is started directly below.
        if ((Boolean) g3.n_2.d.f()) {
            g3.i_2 flag = g3.l_2.q;
            if (((Boolean) o2.n_2.d.c.a(flag)).booleanValue()) {
                r2.c_2.b.execute(new c2.b_2(context, request, cb, 6, false));
                return;
            }
        }
        new g3_2(context, request.a, cb).a();
    }

    public final void showAd(Activity activity, AdCallback callback) {
        // Cleared only by AppOpenContentCallback, so a second showAd while an ad is on screen just
        // logs and returns.
        if (this.showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }
        // Uses >= to match the < test in loadAd: an ad loaded at time 0 is still shown at
        // 14,399,999 ms but counts as expired at 14,400,000 ms. The caller is told first, and then
        // a reload begins.
        if (this.ad == null || new Date().getTime() - this.loadTime >= 14400000L) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            callback.onAdUnavailable();
            loadAd(activity);
            return;
        }
        Log.d("AppOpenAdManager", "Will show ad.");
        g3.f_2 appOpenAd = this.ad;
        AppOpenContentCallback contentCallback = new AppOpenContentCallback(this, callback, activity);
        // The content callback is attached before the show call so that dismiss and failure events
        // reach it.
        appOpenAd.b.b = contentCallback;
        this.showing = true;
        try {
            g3.a_2 service = appOpenAd.a;
            Parcel parcel = service.V();
            g3.c_2.e(parcel, new e3.b_2(activity));
            g3.c_2.e(parcel, appOpenAd.b);
            service.X(parcel, 4);
        } catch (RemoteException e) {
            r2.g.i(e);
        }
    }
}
