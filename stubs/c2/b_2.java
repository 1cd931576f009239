package c2;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import ads.AppOpenLoadCallback;

/**
 * Stand-in for the ads SDK's background load of an app-open ad.
 */
public final class b_2 implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final AppOpenLoadCallback callback;

    public b_2(Context context, AdRequest request, AppOpenLoadCallback callback, int format, boolean flag) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new l.g3_2(context, request.a, callback).a();
    }
}
