package app.ads.client;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelHelper;

/**
 * Local binder stub registered under the IOnPaidEventListener descriptor.
 */
public final class PaidEventListenerStub extends BinderStub {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 reads a paid event, code 2 replies with the int 1, and any other code returns
        // false.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        }
        // The paid event is read off the parcel but not handled.
        ParcelHelper.createFromParcel(parcel, PaidEventData.CREATOR);
        ParcelHelper.finishRead(parcel);
        parcel2.writeNoException();
        return true;
    }
}
