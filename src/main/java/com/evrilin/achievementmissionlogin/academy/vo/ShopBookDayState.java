/*
 * Booking state of a shop for one day: the DateInfo it belongs to, a schedule id, a holiday flag,
 * start and end times, a next-day marker, start and end dates, and a flag set once the minimum
 * delay is exceeded. Times default to "00:00" and nextDay to "0"; the other strings start empty.
 * The delay flag can only be raised, through markMinimumDelayOverTime, and never cleared, and
 * starttime is the only field with a setter. equals, hashCode and toString cover all nine fields,
 * with the nested DateInfo contributing through its own equals, hashCode and toString.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import app.util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;

public final class ShopBookDayState {
    /**
     * dt is stored as given, with no null check; equals and toString tolerate a null dt, but
     * hashCode calls dt.hashCode() directly and would throw a NullPointerException.
     */
    private DateInfo dt;
    private boolean isMinimumDelayOverTime;
    private String enddate;
    private String scheduleId = "";
    private String holidayFlag = "";
    /**
     * The two times start as "00:00" rather than empty, so an untouched day reads as midnight to
     * midnight.
     */
    private String starttime = "00:00";
    private String endtime = "00:00";
    /**
     * nextDay is the string "0", not a boolean, and getNextDay returns it unchanged.
     */
    private String nextDay = "0";
    private String startdate;

    /**
     * The delay flag starts false, and the start and end dates start empty, so only dt comes from
     * the caller.
     */
    public ShopBookDayState(DateInfo dt) {
        this.dt = dt;
        this.isMinimumDelayOverTime = false;
        this.startdate = "";
        this.enddate = "";
    }

    public final DateInfo getDt() {
        return this.dt;
    }

    public final String getEnddate() {
        return this.enddate;
    }

    public final String getEndtime() {
        return this.endtime;
    }

    public final String getHolidayFlag() {
        return this.holidayFlag;
    }

    public final String getNextDay() {
        return this.nextDay;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check returns early; a null argument fails the instanceof test below.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopBookDayState)) {
            return false;
        }
        // Strings are compared null-safely in order, with the nested dt after nextDay and the
        // delay flag after that; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.scheduleId, ((ShopBookDayState) obj).scheduleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holidayFlag, ((ShopBookDayState) obj).holidayFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.starttime, ((ShopBookDayState) obj).starttime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endtime, ((ShopBookDayState) obj).endtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextDay, ((ShopBookDayState) obj).nextDay)) {
            return false;
        }
        // Delegates to DateInfo.equals, so two days holding distinct but equal DateInfo objects
        // still compare equal.
        if (!Intrinsics.areEqual(this.dt, ((ShopBookDayState) obj).dt)) {
            return false;
        }
        // The one-way delay flag takes part in equality, so marking one of two otherwise equal
        // days makes them unequal.
        if (this.isMinimumDelayOverTime != ((ShopBookDayState) obj).isMinimumDelayOverTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startdate, ((ShopBookDayState) obj).startdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enddate, ((ShopBookDayState) obj).enddate)) {
            return false;
        }
        return true;
    }

    public final String getScheduleId() {
        return this.scheduleId;
    }

    public final String getStarttime() {
        return this.starttime;
    }

    public final void markMinimumDelayOverTime() {
        // There is no matching reset, so once set the flag stays true for the life of this object.
        this.isMinimumDelayOverTime = true;
    }

    @Override
    public final int hashCode() {
        // Combines scheduleId, holidayFlag, starttime, endtime and nextDay through hashCombine
        // with the constant 31, adds dt.hashCode(), multiplies by 31, adds the flag's
        // Boolean.hashCode, multiplies by 31 again, then folds in startdate and adds enddate's
        // hash, matching the fields equals compares.
        return this.enddate.hashCode() + RecyclerViewUtils.hashCombine(this.startdate, (Boolean.hashCode(this.isMinimumDelayOverTime) + ((this.dt.hashCode() + RecyclerViewUtils.hashCombine(this.nextDay, RecyclerViewUtils.hashCombine(this.endtime, RecyclerViewUtils.hashCombine(this.starttime, RecyclerViewUtils.hashCombine(this.holidayFlag, this.scheduleId.hashCode() * 31, 31), 31), 31), 31)) * 31)) * 31, 31);
    }

    public final void setStarttime(String starttime) {
        Intrinsics.checkNotNullParameter(starttime, "<set-?>");
        // A null argument throws a NullPointerException, which keeps starttime non-null for
        // hashCode and toString.
        this.starttime = starttime;
    }

    @Override
    public final String toString() {
        String scheduleId = this.scheduleId;
        String holidayFlag = this.holidayFlag;
        String starttime = this.starttime;
        String endtime = this.endtime;
        String nextDay = this.nextDay;
        DateInfo dateInfo = this.dt;
        boolean isMinimumDelayOverTime = this.isMinimumDelayOverTime;
        String startdate = this.startdate;
        String enddate = this.enddate;
        StringBuilder sb = new StringBuilder();
        // The label is ShopBookDayStateVO, and dt is printed through DateInfo.toString, so the
        // nested date appears as dt=Dt(...).
        sb.append("ShopBookDayStateVO(scheduleId=");
        sb.append(scheduleId);
        sb.append(", holidayFlag=");
        sb.append(holidayFlag);
        sb.append(", starttime=");
        AnalyticsUtil.appendAll(sb, starttime, ", endtime=", endtime, ", nextDay=");
        sb.append(nextDay);
        sb.append(", dt=");
        sb.append(dateInfo);
        sb.append(", isMinimumDelayOverTime=");
        sb.append(isMinimumDelayOverTime);
        sb.append(", startdate=");
        sb.append(startdate);
        sb.append(", enddate=");
        return AnalyticsUtil.finish(sb, enddate, ")");
    }
}
