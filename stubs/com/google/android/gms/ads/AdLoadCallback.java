package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's app-open load callback: onAdLoaded with the ad, onAdFailedToLoad with
 * the error.
 */
public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(AdError loadAdError);

    public abstract void onAdLoaded(Object ad);
}
