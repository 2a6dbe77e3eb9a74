/*
 * Value type for a date and time kept as nine string parts plus a long strtotime, with each string
 * starting empty and strtotime at 0. equals compares every field, hashCode folds all ten in the
 * same order with a factor of 31, and toString lists them all. Only ymd, strtotime and a joined
 * date-time string are readable from outside.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;


public final class DateClass {
    private String ymd = "";
    private String year = "";
    private String month = "";
    private String nday = "";
    private String wday = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String time = "";
    private long strtotime = 0;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DateClass)) {
            return false;
        }

        DateClass dateClass = (DateClass)object;
        if (!Intrinsics.areEqual(this.ymd, dateClass.ymd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, dateClass.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, dateClass.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nday, dateClass.nday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wday, dateClass.wday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, dateClass.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, dateClass.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutes, dateClass.minutes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, dateClass.time)) {
            return false;
        }

        // strtotime is a primitive, so it is compared by value and checked last.
        return this.strtotime == dateClass.strtotime;
    }

    @Override
    public final int hashCode() {
        int n = (this.ymd.hashCode() * 0x1F + this.year.hashCode()) * 0x1F + this.month.hashCode();
        // The nine string hashes are folded in declared order, and strtotime's Long.hashCode is
        // added last without a 31 multiplier.
        return Long.hashCode(this.strtotime) + ((((((n * 0x1F + this.nday.hashCode()) * 0x1F + this.wday.hashCode()) * 0x1F + this.day.hashCode()) * 0x1F + this.hours.hashCode()) * 0x1F + this.minutes.hashCode()) * 0x1F + this.time.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        // The first five pieces go through AnalyticsUtil.of, and the remaining fields are appended
        // to its result.
        return AnalyticsUtil.of("DateClass(ymd=", this.ymd, ", year=", this.year, ", month=") + this.month + ", nday=" + this.nday + ", wday=" + this.wday + ", day=" + this.day + ", hours=" + this.hours + ", minutes=" + this.minutes + ", time=" + this.time + ", strtotime=" + this.strtotime + ")";
    }

    public final long getStrtotime() {
        return this.strtotime;
    }

    public final String getYmd() {
        return this.ymd;
    }

    /** The date and its "HH:mm" time, as "yyyy-MM-dd HH:mm". */
    public final String getDateTime() {
        // With ymd and time at their empty defaults, the result is a single space.
        return this.ymd + " " + this.time;
    }
}
