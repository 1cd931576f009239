package g3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.RemoteProxy;

/**
 * Stand-in for the ads SDK's proxy to an app-open ad's service.
 */
public final class a_2 extends RemoteProxy {
    public a_2(IBinder remote) {
        super(remote, f_2.DESCRIPTOR, 0);
    }

    public final Parcel V() {
        return obtainRequest();
    }

    public final void X(Parcel data, int code) throws RemoteException {
        sendRequest(data, code).recycle();
    }
}
