package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import writer.ParcelWriter;

/**
 * Stand-in for the ads SDK's paid event: the precision of the value and the value in micros.
 */
public final class PaidEventData extends ParcelableBase {
    public static final Parcelable.Creator<PaidEventData> CREATOR = new ParcelCreator(5);
    public final int precision;
    public final long valueMicros;

    public PaidEventData(int precision, long valueMicros) {
        this.precision = precision;
        this.valueMicros = valueMicros;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(precision);
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeLong(valueMicros);
        ParcelWriter.finishObject(dest, start);
    }
}
