/*
 * Remote proxy that passes its binder, descriptor and flags straight to its base and declares no
 * members.
 */
package app.ads.client;

import android.os.IBinder;

import binder.RemoteProxy;

public final class MuteThisAdReasonProxy extends RemoteProxy implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
