package consent;

import android.util.Log;

/**
 * Stand-in for the consent SDK's error: a message and a code; toFormError reports it.
 */
public class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final ConsentError toFormError() {
        Log.w("UserMessagingPlatform", message);
        return this;
    }
}
