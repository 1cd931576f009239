package requests;

import android.util.Log;

import consent.ConsentError;

/**
 * The consent request's parameters (none are set: the defaults apply) and the form load's
 * failure listener, which reports the error.
 */
public final class ConsentRequest {
    public final void onConsentFormLoadFailure(ConsentError error) {
        Log.w("ColorBlock", "Consent form failed to load: " + error.message);
    }
}
