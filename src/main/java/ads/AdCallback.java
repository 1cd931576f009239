/*
 * Told by AppOpenAdManager when no ad shows or a shown ad ends.
 */
package ads;

public interface AdCallback {
    void onAdUnavailable();
}
