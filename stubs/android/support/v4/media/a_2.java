/* Stand-in for the R8-merged Parcelable.Creator that the merged code names android.support.v4.media.a_2 (kind chosen by the constructor): kind 28 rebuilds app.ui.GraphRecord from the three strings its writeToParcel writes (code, label, percent). */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GraphRecord;

public final class a_2 implements Parcelable.Creator {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        GraphRecord record = new GraphRecord();
        record.code = parcel.readString();
        record.label = parcel.readString();
        record.percent = parcel.readString();
        return record;
    }

    @Override
    public Object[] newArray(int size) {
        return new GraphRecord[size];
    }
}
