package writer;

import android.os.Parcel;

/**
 * Stand-in for the ads SDK's parcel writer. A header is an int with the field id in its low 16
 * bits and the size in its high 16; a size of 0xFFFF means the size follows as its own int.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    // Starts an object whose size is filled in by finishObject; gives the position after the header.
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
