/*
 * Time text for the start of a booking list entry, read by Gson from the keys ymd, day, hours,
 * minutes and strtotime, each empty by default. It exposes the ymd date, hours and minutes,
 * returned as stored without parsing, while equals, hashCode and toString use all five fields.
 * Sharing its shape with EndDt and EndDate does not make them equal, since equals checks
 * instanceof StartDt.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StartDt {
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

    public final String getHours() {
        return this.hours;
    }

    public final String getMinutes() {
        return this.minutes;
    }

    public final String getYmd() {
        return this.ymd;
    }

    /**
     * Compares ymd, day, hours, minutes and strtotime in that order with the null-safe
     * Intrinsics.areEqual. For example, the same hours and minutes on two different ymd values are
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartDt)) {
            return false;
        }
        StartDt that = (StartDt) other;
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
     * Folds in equals order: ymd times 31, then day, hours and minutes combined, then strtotime
     * added.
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
        StringBuilder builder = AnalyticsUtil.of("StartDt(ymd=", ymd, ", day=", day, ", hours=");
        AnalyticsUtil.appendAll(builder, hours, ", minutes=", minutes, ", strtotime=");
        return AnalyticsUtil.finish(builder, this.strtotime, ")");
    }
}
