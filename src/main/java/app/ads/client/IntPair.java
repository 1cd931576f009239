/*
 * Immutable pair of ints written to a parcel as one object that holds two fields, width under id 1
 * and height under id 2. Each field is preceded by its header. The offset returned by beginObject
 * is handed to finishObject, so the two calls must stay paired around the fields.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import writer.ParcelWriter;

public final class IntPair extends ParcelableBase {
    public static final Parcelable.Creator<IntPair> CREATOR = new ParcelCreator(4);
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.width);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.height);
        ParcelWriter.finishObject(dest, start);
    }
}
