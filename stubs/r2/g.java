package r2;

import android.os.RemoteException;

import logging.AdLog;

/**
 * Stand-in for the ads SDK's logger of failed remote calls.
 */
public final class g {
    private g() {
    }

    public static void i(RemoteException e) {
        AdLog.logException("Remote call failed.", e);
    }
}
