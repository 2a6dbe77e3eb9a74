/*
 * Date and time text read by Gson from the keys ymd, day, hours, minutes and strtotime, each
 * defaulting to empty. Only the ymd date is exposed, but equality, hashing and toString cover all
 * five fields, so two values with the same date differ if any time part differs. The instanceof
 * check means an EndDate never equals an EndDt or StartDt, even with identical fields.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EndDate {
    @SerializedName("day")
    private String day = "";
    @SerializedName("hours")
    private String hours = "";
    @SerializedName("minutes")
    private String minutes = "";
    /**
     * strtotime is kept as a string, so it is compared as text rather than as a number.
     */
    @SerializedName("strtotime")
    private String strtotime = "";
    @SerializedName("ymd")
    private String ymd = "";

    public final String getYmd() {
        return this.ymd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndDate)) {
            return false;
        }
        EndDate that = (EndDate) other;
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
     * Starts from ymd times 31, folds in day, hours and minutes through hashCombine in that order,
     * and adds strtotime's hash last, matching the order equals compares.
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
        StringBuilder builder = AnalyticsUtil.of("EndDate(ymd=", ymd, ", day=", day, ", hours=");
        AnalyticsUtil.appendAll(builder, hours, ", minutes=", minutes, ", strtotime=");
        return AnalyticsUtil.finish(builder, this.strtotime, ")");
    }
}
