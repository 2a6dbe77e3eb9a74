/*
 * Time text for the end of a booking list entry, read by Gson from the keys ymd, day, hours,
 * minutes and strtotime, each empty by default. Only hours and minutes have getters, yet equals,
 * hashCode and toString use all five fields. Its layout matches EndDate and StartDt, but the
 * instanceof checks keep the three types from ever being equal to each other.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EndDt {
    @SerializedName("day")
    private String day = "";
    @SerializedName("hours")
    private String hours = "";
    @SerializedName("minutes")
    private String minutes = "";
    @SerializedName("strtotime")
    private String strtotime = "";
    @SerializedName("ymd")
    private String ymd = "";

    /**
     * Returns the raw hours text, which is empty when the JSON had no hours key.
     */
    public final String getHours() {
        return this.hours;
    }

    public final String getMinutes() {
        return this.minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndDt)) {
            return false;
        }
        EndDt that = (EndDt) other;
        if (!Intrinsics.areEqual(this.ymd, that.ymd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, that.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, that.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutes, that.minutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strtotime, that.strtotime)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes ymd times 31, then combines day, hours and minutes through hashCombine, then adds
     * strtotime. Keep this in step with equals so equal values hash alike.
     */
    @Override
    public final int hashCode() {
        int i = this.ymd.hashCode() * 31;
        int b = RecyclerViewUtils.hashCombine(this.day, i, 31);
        return this.strtotime.hashCode() + RecyclerViewUtils.hashCombine(this.minutes, RecyclerViewUtils.hashCombine(this.hours, b, 31), 31);
    }

    @Override
    public final String toString() {
        String ymd = this.ymd;
        String day = this.day;
        String hours = this.hours;
        String minutes = this.minutes;
        StringBuilder builder = AnalyticsUtil.of("EndDt(ymd=", ymd, ", day=", day, ", hours=");
        AnalyticsUtil.appendAll(builder, hours, ", minutes=", minutes, ", strtotime=");
        return AnalyticsUtil.finish(builder, this.strtotime, ")");
    }
}
