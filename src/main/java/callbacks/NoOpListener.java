package callbacks;

import ads.AdCallback;

/**
 * Ad callback for shows that need no follow-up, and the consent update's failure listener: both
 * do nothing.
 */
public final class NoOpListener implements AdCallback {
    @Override
    public final void onAdUnavailable() {
    }
}
