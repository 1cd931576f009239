package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's threads: the main thread's handler.
 */
public final class ConsentThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentThreads() {
    }
}
