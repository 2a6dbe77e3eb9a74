/*
 * A parcelable pair of strings. writeToParcel opens a header, writes first and second as fields 2
 * and 3, then hands the value from beginHeader to finishHeader, so every field must be written
 * between those two calls.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;

public final class TokenPair extends AbstractParcelable {
    public static final Parcelable.Creator<TokenPair> CREATOR = new ParcelCreator(4);
    public String first;
    public String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, 2, first);
        ParcelWriter.writeStringField(parcel, 3, second);
        ParcelWriter.finishHeader(parcel, header);
    }

}
