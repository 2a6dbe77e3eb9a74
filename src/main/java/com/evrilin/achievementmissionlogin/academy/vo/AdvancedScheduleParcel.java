/*
 * Carries one advanced schedule entry between Android components as a Parcelable: name, start and
 * end time, a time value, two index strings and two flags. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same field order. VoParcelCreator,
 * exposed as CREATOR, calls that constructor. The setters reject null, and the two flags can only
 * be raised, never cleared.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdvancedScheduleParcel implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final VoParcelCreator CREATOR = new VoParcelCreator();
    private String name = "";
    private boolean isState = false;
    private String startTime = "";
    private String endTime = "";
    private String timeValue = "";
    private String advancedIdx = "";
    private String scheduleid = "";
    private boolean isFailed = false;

    public AdvancedScheduleParcel() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes: name, isState, startTime, endTime,
     * timeValue, advancedIdx, scheduleid, isFailed. Reordering either side shifts every later
     * value into the wrong field.
     */
    public AdvancedScheduleParcel(Parcel parcel) {
        this();
        // String.valueOf keeps the field non-null: a null read comes back as the text "null"
        // rather than as a null reference.
        this.name = String.valueOf(parcel.readString());
        // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads as
        // false.
        this.isState = parcel.readInt() == 1;
        this.startTime = String.valueOf(parcel.readString());
        this.endTime = String.valueOf(parcel.readString());
        this.timeValue = String.valueOf(parcel.readString());
        this.advancedIdx = String.valueOf(parcel.readString());
        this.scheduleid = String.valueOf(parcel.readString());
        this.isFailed = parcel.readInt() == 1;
    }

    public final String getAdvancedIdx() {
        return this.advancedIdx;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScheduleId() {
        return this.scheduleid;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTimeValue() {
        return this.timeValue;
    }

    public final boolean isFailed() {
        return this.isFailed;
    }

    public final void setAdvancedIdx(String str) {
        // Each setter throws on null, so the fields stay non-null and writeToParcel never writes a
        // null string.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.advancedIdx = str;
    }

    public final void setEndTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.endTime = str;
    }

    /**
     * Only sets the flag; nothing in this class clears it again.
     */
    public final void markFailed() {
        this.isFailed = true;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setScheduleId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.scheduleid = str;
    }

    public final void setStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.startTime = str;
    }

    /**
     * isState has no getter here; it is only carried through the parcel.
     */
    public final void markState() {
        this.isState = true;
    }

    public final void setTimeValue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.timeValue = str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        // Written as 1 or 0 to match the readInt() == 1 test in the Parcel constructor.
        parcel.writeInt(this.isState ? 1 : 0);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.timeValue);
        parcel.writeString(this.advancedIdx);
        parcel.writeString(this.scheduleid);
        parcel.writeInt(this.isFailed ? 1 : 0);
    }
}
