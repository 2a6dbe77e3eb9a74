package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One club of the distance graph (tr_myrecord clibList[]): the club name, which also identifies
 * the club when records are loaded, and its shot count; handed to the graph screen as an extra.
 */
public final class ClubCount implements Parcelable {
    /**
     * Read back in the same order writeToParcel writes: name, then count.
     */
    public static final Creator<ClubCount> CREATOR = new Creator<ClubCount>() {
        @Override
        public ClubCount createFromParcel(Parcel in) {
            ClubCount club = new ClubCount();
            club.name = in.readString();
            club.count = in.readString();
            return club;
        }

        @Override
        public ClubCount[] newArray(int size) {
            return new ClubCount[size];
        }
    };

    public String name = "";

    /**
     * Kept as text as received, not parsed.
     */
    public String count = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.count);
    }
}
