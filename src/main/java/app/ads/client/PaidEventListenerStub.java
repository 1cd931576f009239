/*
 * Binder stub that answers two transaction codes. Code 1 reads a paid-event parcel and replies
 * with no exception. Code 2 replies with no exception followed by the int 1. Any other code
 * returns false unhandled.
 */
package app.ads.client;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelHelper;

public final class PaidEventListenerStub extends BinderStub {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
        // The paid event is read off the parcel but not handled.
        ParcelHelper.createFromParcel(data, PaidEventData.CREATOR);
        ParcelHelper.finishRead(data);
        reply.writeNoException();
        return true;
    }
}
