package a3;

import android.os.Looper;

/**
 * Stand-in for the ads SDK's argument and thread checks.
 */
public final class b_2 {
    private b_2() {
    }

    public static void c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
