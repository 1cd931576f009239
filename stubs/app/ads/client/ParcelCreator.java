package app.ads.client;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's creators of what ParcelWriter wrote: kind 4 reads an IntPair, kind
 * 5 a PaidEventData. Fields are found by id; unknown ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = size(parcel, header) + parcel.dataPosition();
        int first = 0;
        long second = 0;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int fieldSize = size(parcel, field);
            int id = field & 0xFFFF;
            if (id == 1) {
                first = parcel.readInt();
            } else if (id == 2) {
                second = kind == 4 ? parcel.readInt() : parcel.readLong();
            } else {
                parcel.setDataPosition(parcel.dataPosition() + fieldSize);
            }
        }
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
        return kind == 4 ? new IntPair(first, (int) second) : new PaidEventData(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 4 ? new IntPair[size] : new PaidEventData[size];
    }
}
