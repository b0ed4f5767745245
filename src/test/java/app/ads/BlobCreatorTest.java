/*
 * Robolectric tests for BlobCreator, which reads a SignalBlob from a parcel. Field 1 is read as
 * the version, field 2 as the bytes, and any other field is skipped by its recorded size. begin()
 * and end() write the headers by hand, so the test decides each field's id and exact length.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlobCreatorTest {
    // Writes a header for field id whose size follows as an int, to be filled in by end().
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // This position is where the field's payload starts, and end() measures from it.
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before start. For example, a single int payload gives end - start
        // = 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static SignalBlob read(Parcel parcel) {
        parcel.setDataPosition(0);
        return (SignalBlob) new BlobCreator().createFromParcel(parcel);
    }

    @Test
    public void readsVersionAndBytesSkippingUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // The object header's size covers all three fields written inside it.
        int object = begin(parcel, SafeParcelReader.OBJECT_HEADER);
        int field = begin(parcel, 1);
        parcel.writeInt(7);
        end(parcel, field);
        // An unknown field placed before field 2, so the reader must skip it by size to reach the
        // bytes.
        field = begin(parcel, 9);
        parcel.writeString("unknown");
        end(parcel, field);
        field = begin(parcel, 2);
        parcel.writeByteArray(new byte[] {4, 5, 6});
        end(parcel, field);
        end(parcel, object);
        SignalBlob blob = read(parcel);
        assertEquals(7, blob.version);
        assertArrayEquals(new byte[] {4, 5, 6}, blob.bytes);
        // Position equal to dataSize shows that the reader consumed the whole object.
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        Parcel empty = Parcel.obtain();
        // An object with no fields leaves version at 0 and bytes at null.
        end(empty, begin(empty, SafeParcelReader.OBJECT_HEADER));
        SignalBlob none = read(empty);
        assertEquals(0, none.version);
        assertNull(none.bytes);
    }

    @Test
    public void newArrayIsTyped() {
        Object[] array = new BlobCreator().newArray(3);
        // newArray must return a SignalBlob[] rather than an Object[].
        assertEquals(SignalBlob[].class, array.getClass());
        assertEquals(3, array.length);
    }
}
