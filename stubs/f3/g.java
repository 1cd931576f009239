package f3;

/**
 * Stand-in for the ads SDK's app-open load callback: J with the ad, I with the error.
 */
public abstract class g {
    public abstract void I(j2.k_2 loadAdError);

    public abstract void J(Object ad);
}
