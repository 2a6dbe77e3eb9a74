package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Average and difference of the distance graph (tr_myrecord dist), each with its unit, and the
 * offset of the ball drawn on the graph; handed to the graph screen as an extra.
 */
public final class BallData implements Parcelable {
    /**
     * Fields are read back in the exact order writeToParcel writes them: two ints, then four
     * strings. Changing one order without the other mixes the fields up.
     */
    public static final Creator<BallData> CREATOR = new Creator<BallData>() {
        @Override
        public BallData createFromParcel(Parcel in) {
            BallData ball = new BallData();
            ball.offsetX = in.readInt();
            ball.offsetY = in.readInt();
            ball.avgValue = in.readString();
            ball.avgUnit = in.readString();
            ball.diffValue = in.readString();
            ball.diffUnit = in.readString();
            return ball;
        }

        @Override
        public BallData[] newArray(int size) {
            return new BallData[size];
        }
    };

    public int offsetX;

    public int offsetY;

    /**
     * Defaults to an empty string, so an unset field is written as text rather than null.
     */
    public String avgValue = "";

    public String avgUnit = "";

    public String diffValue = "";

    public String diffUnit = "";

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.offsetX);
        dest.writeInt(this.offsetY);
        dest.writeString(this.avgValue);
        dest.writeString(this.avgUnit);
        dest.writeString(this.diffValue);
        dest.writeString(this.diffUnit);
    }
}
