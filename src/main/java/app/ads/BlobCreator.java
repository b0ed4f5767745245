/*
 * Rebuilds a SignalBlob from a parcel by reading its fields until the object's end position,
 * keeping field 1 as the version and field 2 as the byte array.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BlobCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readSize = SafeParcelReader.validateObjectHeader(parcel);
        int readVersion = 0;
        byte[] readBytes = null;
        while (parcel.dataPosition() < readSize) {
            int readParam = parcel.readInt();
            // The low 16 bits of each header pick the field; any other id changes neither value,
            // so an absent field leaves version 0 and bytes null.
            switch (readParam & 0xffff) {
                case 1:
                    readVersion = SafeParcelReader.k(parcel, readParam);
                    break;
                case 2:
                    readBytes = SafeParcelReader.createByteArray(parcel, readParam);
                    break;
                default:
                    SafeParcelReader.n(parcel, readParam);
                    break;
            }
        }
        SafeParcelReader.h(parcel, readSize);
        return new SignalBlob(readVersion, readBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of the requested length, as Parcelable.Creator requires for parcelled
        // arrays.
        return new SignalBlob[i];
    }
}
