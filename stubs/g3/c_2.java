package g3;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the ads SDK's parcel helper: writes an interface's binder.
 */
public final class c_2 {
    private c_2() {
    }

    public static void e(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
