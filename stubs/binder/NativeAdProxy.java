package binder;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's proxy to a native ad.
 */
public final class NativeAdProxy extends RemoteProxy {
    public NativeAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAd", 0);
    }

    // The ad's media content, or null when it has none.
    public final Object getContentObject() throws RemoteException {
        android.os.Parcel reply = sendRequest(obtainRequest(), 31);
        IBinder content = reply.readStrongBinder();
        reply.recycle();
        return content;
    }
}
