/*
 * Holds five strings for one graph point and can be written to a Parcel. Only code, label and
 * percent are written, in that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class GraphRecord implements Parcelable {
   public static final Creator<GraphRecord> CREATOR = new android.support.v4.media.a_2(28);
   public String code;
   public String extra;
   public String label;
   public String percent;
   public String phone;

   public GraphRecord() {
      this.code = "";
      this.label = "";
      this.percent = "";
      this.phone = "";
      this.extra = "";
   }

   /**
    * Leaves every field null, unlike the no-argument constructor, which sets them to empty
    * strings.
    */
   public GraphRecord(int i) {
   }

   public final int describeContents() {
      return 0;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.code);
      dest.writeString(this.label);
      dest.writeString(this.percent);
   }
}
