/* Stand-in for Google Play services internals (com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable) under the name the merged code uses; no Play services logic is rebuilt. Subclasses write their own fields in writeToParcel. */
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
