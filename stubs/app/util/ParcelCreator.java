/* Stand-in for the Google Play services safe-parcel creator (R8-merged, the kind chosen by the constructor) under the name the merged code uses: kind 4 rebuilds a TokenPair from what its writeToParcel wrote through ParcelWriter (an object header, then string fields 2 and 3, each with a long-form header); unknown fields are skipped. */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int payloadSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        TokenPair pair = new TokenPair();
        // Unlike SafeParcelReader, the object header's id is not checked here, and reading past
        // the end throws nothing.
        int end = payloadSize(parcel, parcel.readInt());
        end += parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = payloadSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 2:
                    pair.first = parcel.readString();
                    break;
                case 3:
                    pair.second = parcel.readString();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        return pair;
    }

    @Override
    public Object[] newArray(int size) {
        return new TokenPair[size];
    }
}
