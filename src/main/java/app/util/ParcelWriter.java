package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A simple class to help nested Parcelable field encoding.
 */
public abstract class ParcelWriter {
    /**
     * Writes a single-int field header holding the field id and the size.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param size The size stored in the upper 16 bits.
     */
    public static void writeShortField(Parcel parcel, int fieldId, int size) {
        // The id fills the low 16 bits and the size the high 16, so an id or size above 0xFFFF
        // corrupts the other half; for example, fieldId 3 with size 8 is written as 0x00080003.
        parcel.writeInt(fieldId | size << 16);
    }

    public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle) {
        // A null value writes nothing, not even a header, so the reader sees the field as absent;
        // the other writers below do the same.
        if (bundle == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        finishHeader(parcel, sizePos);
    }

    /**
     * Write a non-null byte array field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param array The array to write.
     */
    public static void writeByteArrayField(Parcel parcel, int fieldId, byte[] array) {
        if (array == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        parcel.writeByteArray(array);
        finishHeader(parcel, sizePos);
    }

    /**
     * Write a non-null IBinder field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param binder The input binder to write.
     */
    public static void writeBinderField(Parcel parcel, int fieldId, IBinder binder) {
        if (binder == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, sizePos);
    }

    /**
     * Writes a non-null Parcelable field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param value The input data to write.
     * @param parcelableFlags The flags of the Parcelable.
     */
    public static void writeParcelableField(
            Parcel parcel, int fieldId, Parcelable value, int parcelableFlags) {
        if (value == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        value.writeToParcel(parcel, parcelableFlags);
        finishHeader(parcel, sizePos);
    }

    /**
     * Writes a non-null String field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param value The input string to write.
     */
    public static void writeStringField(Parcel parcel, int fieldId, String value) {
        if (value == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        parcel.writeString(value);
        finishHeader(parcel, sizePos);
    }

    /**
     * Write a non-null String array field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param array The array to write.
     */
    public static void writeStringArrayField(
            Parcel parcel, int fieldId, String[] array) {
        if (array == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);
        parcel.writeStringArray(array);
        finishHeader(parcel, sizePos);
    }

    /**
     * Write a non-null Parcelable array field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param array The array to write.
     * @param parcelableFlags The flags of the Parcelable .
     */
    @SuppressWarnings({"unchecked", "rawtype"})
    public static <T extends Parcelable> void writeParcelableArrayField(
            Parcel parcel, int fieldId, T[] array, int parcelableFlags) {
        if (array == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);

        final int length = array.length;
        // The count comes first, and each element then carries its own length prefix, so a reader
        // can skip elements.
        parcel.writeInt(length);

        for (int i = 0; i < length; ++i) {
            // A null element is written as a size of 0.
            T t = array[i];
            if (t == null) {
                parcel.writeInt(0);
            } else {
                int objectLengthPos = parcel.dataPosition();
                parcel.writeInt(1);  // Placeholder, replaced by the element size below.

                int startPos = parcel.dataPosition();
                t.writeToParcel(parcel, parcelableFlags);
                int endPos = parcel.dataPosition();

                int length2 = endPos - startPos;

                // Steps back to patch the placeholder with the real size, then restores the
                // position so writing continues after the element.
                parcel.setDataPosition(objectLengthPos);
                parcel.writeInt(length2);
                parcel.setDataPosition(endPos);
            }
        }
        finishHeader(parcel, sizePos);
    }

    /**
     * Write a non-null Parcelable List field to parcel.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @param list The list to write.
     */
    public static void writeParcelableListField(
            Parcel parcel, int fieldId, List<? extends Parcelable> list) {
        if (list == null) {
            return;
        }

        int sizePos = beginHeader(parcel, fieldId);

        final int length = list.size();
        parcel.writeInt(length);

        for (int i = 0; i < length; ++i) {
            // A null element is written as a size of 0.
            Parcelable t = list.get(i);
            if (t == null) {
                parcel.writeInt(0);
            } else {
                int objectLengthPos = parcel.dataPosition();
                parcel.writeInt(1);  // Placeholder, replaced by the element size below.

                int startPos = parcel.dataPosition();
                // Elements are always written with flags 0, unlike the array variant, which passes
                // the flags through.
                t.writeToParcel(parcel, 0);
                int endPos = parcel.dataPosition();

                int length2 = endPos - startPos;

                parcel.setDataPosition(objectLengthPos);
                parcel.writeInt(length2);
                parcel.setDataPosition(endPos);
            }
        }
        finishHeader(parcel, sizePos);
    }

    /**
     * Writes a field header with a placeholder size of 0.
     *
     * @param parcel The parcel to write data to.
     * @param fieldId The field id of the data field.
     * @return The position right after the header.
     */
    public static int beginHeader(Parcel parcel, int fieldId) {
        // The 0xFFFF in the high half marks the header as long form, with the size held in the
        // next int rather than in the header itself.
        parcel.writeInt(0xFFFF0000 | fieldId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the size of the field into the header placeholder.
     *
     * @param parcel The parcel to write data to.
     * @param startPosition The start position of the field.
     */
    public static void finishHeader(Parcel parcel, int startPosition) {
        int endPosition = parcel.dataPosition();
        // The size int sits just before startPosition, four bytes back. The size covers only the
        // payload, not the header.
        parcel.setDataPosition(startPosition - 4);
        parcel.writeInt((endPosition - startPosition));
        parcel.setDataPosition(endPosition);
    }
}
