package f3;

/**
 * Stand-in for the ads SDK's app-open load callback: onAdLoaded with the ad, onAdFailedToLoad with
 * the error.
 */
public abstract class g {
    public abstract void onAdFailedToLoad(j2.k_2 loadAdError);

    public abstract void onAdLoaded(Object ad);
}
