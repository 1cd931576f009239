package i3;

import android.os.Handler;

import consent.ConsentThreads;

/**
 * Stand-in for the consent SDK's main-thread handler, as the form names it.
 */
public final class b0_2 {
    public static final Handler a = ConsentThreads.mainHandler;

    private b0_2() {
    }
}
