package logging;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void logException(String message, Exception e) {
        Log.w("Ads", message, e);
    }
}
