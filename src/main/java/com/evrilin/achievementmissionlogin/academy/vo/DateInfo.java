/*
 * Describes one calendar date as separate string parts (day, month, year, hours, minutes, time,
 * the week fields, nday, ymd) plus an integer strtotime. Every string starts empty and strtotime
 * starts at 0, and only ymd has a getter. equals, hashCode and toString cover all eleven fields,
 * so two instances compare by content. ShopBookDayState embeds a DateInfo and includes it in its
 * own equals, hashCode and toString.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import app.util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;

public final class DateInfo {
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String month = "";
    private String nday = "";
    /**
     * The only numeric field: equals compares it with != and hashCode hashes it with
     * Integer.hashCode, unlike the string fields.
     */
    private int strtotime = 0;
    private String time = "";
    private String w = "";
    private String wday = "";
    private String year = "";
    private String ymd = "";

    public final String getYmd() {
        return this.ymd;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check returns early, so comparing an instance with itself skips the eleven
        // field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof DateInfo)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, and the fields are compared in declaration order; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.day, ((DateInfo) obj).day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, ((DateInfo) obj).hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutes, ((DateInfo) obj).minutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, ((DateInfo) obj).month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nday, ((DateInfo) obj).nday)) {
            return false;
        }
        if (this.strtotime != ((DateInfo) obj).strtotime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, ((DateInfo) obj).time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.w, ((DateInfo) obj).w)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wday, ((DateInfo) obj).wday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, ((DateInfo) obj).year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ymd, ((DateInfo) obj).ymd)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same eleven fields equals compares, starting from day's hash times 31 and
        // passing each running value through hashCombine with the constant 31. strtotime enters
        // differently: its Integer.hashCode is added to the running value, and the sum is
        // multiplied by 31 before the time field is combined.
        return this.ymd.hashCode() + RecyclerViewUtils.hashCombine(this.year, RecyclerViewUtils.hashCombine(this.wday, RecyclerViewUtils.hashCombine(this.w, RecyclerViewUtils.hashCombine(this.time, (Integer.hashCode(this.strtotime) + RecyclerViewUtils.hashCombine(this.nday, RecyclerViewUtils.hashCombine(this.month, RecyclerViewUtils.hashCombine(this.minutes, RecyclerViewUtils.hashCombine(this.hours, this.day.hashCode() * 31, 31), 31), 31), 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The fields are copied to locals and then appended in declaration order, giving text of
        // the form Dt(day=..., hours=..., ..., ymd=...).
        String day = this.day;
        String hours = this.hours;
        String minutes = this.minutes;
        String month = this.month;
        String nday = this.nday;
        int strtotime = this.strtotime;
        String time = this.time;
        String w = this.w;
        String wday = this.wday;
        String year = this.year;
        String ymd = this.ymd;
        StringBuilder sb = new StringBuilder();
        // The label is Dt, not the class name, so anything that reads this text must expect Dt(.
        sb.append("Dt(day=");
        sb.append(day);
        sb.append(", hours=");
        sb.append(hours);
        sb.append(", minutes=");
        // appendAll receives a value and the next labels in sequence, so the output keeps the same
        // field order as the direct appends around it.
        AnalyticsUtil.appendAll(sb, minutes, ", month=", month, ", nday=");
        sb.append(nday);
        sb.append(", strtotime=");
        sb.append(strtotime);
        sb.append(", time=");
        AnalyticsUtil.appendAll(sb, time, ", w=", w, ", wday=");
        AnalyticsUtil.appendAll(sb, wday, ", year=", year, ", ymd=");
        return AnalyticsUtil.finish(sb, ymd, ")");
    }
}
