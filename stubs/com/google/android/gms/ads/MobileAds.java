package com.google.android.gms.ads;

import android.content.Context;

import ads.AdsInitListener;

/**
 * Stand-in for the ads SDK's entry point: no network; it records that the SDK is initialized and
 * tells the listener.
 */
public final class MobileAds {
    public static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, AdsInitListener listener) {
        a3.b_2.c(context, "Context cannot be null.");
        initialized = true;
        listener.onInitializationComplete();
    }
}
