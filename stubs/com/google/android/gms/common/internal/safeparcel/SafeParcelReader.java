// Stand-in for the ad SDK's safe-parcel reader. Every header is an int: field id in the low 16 bits,
// payload size in bytes in the high 16 bits (0xFFFF: the size follows as an int). An object
// starts with a header of id OBJECT_HEADER whose payload is all of its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelReader() {}

    static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    // Reads the object header and returns the position where the object ends.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int end = parcel.dataPosition() + size;
        if ((header & 0xFFFF) != OBJECT_HEADER || size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Bad object header: " + Integer.toHexString(header));
        }
        return end;
    }

    // An int field.
    public static int k(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new IllegalArgumentException("Int field of size " + size);
        }
        return parcel.readInt();
    }

    // Skips a field.
    public static void n(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    // A byte array field; an empty payload is null.
    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return bytes;
    }

    // Checks that reading stopped exactly at the object's end.
    public static void h(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread object: at " + parcel.dataPosition() + ", end " + end);
        }
    }
}
