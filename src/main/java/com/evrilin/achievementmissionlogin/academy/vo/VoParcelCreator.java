/*
 * Rebuilds AdvancedScheduleParcel objects from a Parcel for Android; AdvancedScheduleParcel
 * exposes an instance of this class as its CREATOR.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new AdvancedScheduleParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // Returns an array of i null slots for the platform to fill.
        return new AdvancedScheduleParcel[i];
    }
}
