/*
 * Coupon list entry made of string fields, an int status, and start and end DateClass values;
 * equals, hashCode and toString use all eleven fields. The no-arg constructor creates fresh
 * DateClass objects and resets the string fields. status and usableShop keep their initializer
 * values of 0 and empty.
 */
package com.evrilin.achievementmissionlogin.academy.vo;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.model.DateClass;

public final class CouponList {
    private String active = "";
    private String amount = "";
    private String couponId = "";
    private String couponName = "";

    /**
     * endDate and startDate are compared and hashed through DateClass's own equals and hashCode,
     * so date equality depends on that class.
     */
    private DateClass endDate;
    private String gameId = "";
    private String idx = "";
    private String regDt = "";

    private DateClass startDate;
    /**
     * status is the only numeric field, so equals compares it with != rather than areEqual.
     */
    private int status = 0;
    private String usableShop = "";

    public CouponList() {
        DateClass startDate = new DateClass();
        this.startDate = startDate;
        DateClass endDate = new DateClass();
        this.endDate = endDate;
        this.idx = "";
        this.couponId = "";
        this.regDt = "";
        this.gameId = "";
        this.couponName = "";
        this.amount = "";
        this.active = "";
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCouponName() {
        return this.couponName;
    }

    public final DateClass getEndDate() {
        return this.endDate;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getRegDt() {
        return this.regDt;
    }

    /**
     * Checks fields in the order idx, couponId, status, regDt, gameId, couponName, amount, active,
     * startDate, endDate, usableShop, returning false at the first mismatch. The date objects are
     * reached only once every earlier string and the status match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponList)) {
            return false;
        }
        CouponList that = (CouponList) other;
        if (!Intrinsics.areEqual(this.idx, that.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponId, that.couponId)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regDt, that.regDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, that.gameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponName, that.couponName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, that.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usableShop, that.usableShop)) {
            return false;
        }
        return true;
    }

    public final DateClass getStartDate() {
        return this.startDate;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUsableShop() {
        return this.usableShop;
    }

    /**
     * Folds the fields in the order equals uses. idx times 31 is combined with couponId, status is
     * added and the total multiplied by 31, then regDt through active are combined. startDate,
     * endDate and usableShop are each added after a further multiply by 31. A null string or date
     * field throws NullPointerException wherever hashCode is called on it directly.
     */
    @Override
    public final int hashCode() {
        int i = this.idx.hashCode() * 31;
        int b = RecyclerViewUtils.hashCombine(this.couponId, i, 31);
        return this.usableShop.hashCode() + ((this.endDate.hashCode() + ((this.startDate.hashCode() + RecyclerViewUtils.hashCombine(this.active, RecyclerViewUtils.hashCombine(this.amount, RecyclerViewUtils.hashCombine(this.couponName, RecyclerViewUtils.hashCombine(this.gameId, RecyclerViewUtils.hashCombine(this.regDt, (Integer.hashCode(this.status) + b) * 31, 31), 31), 31), 31), 31)) * 31)) * 31);
    }

    /**
     * Prints with the label CouponListVO. status, regDt, the dates and usableShop are appended
     * directly, while the other strings go through AnalyticsUtil.appendAll in groups.
     */
    @Override
    public final String toString() {
        String idx = this.idx;
        String couponId = this.couponId;
        int status = this.status;
        String regDt = this.regDt;
        String gameId = this.gameId;
        String couponName = this.couponName;
        String amount = this.amount;
        String active = this.active;
        DateClass startDate = this.startDate;
        DateClass endDate = this.endDate;
        String usableShop = this.usableShop;
        StringBuilder builder = AnalyticsUtil.of("CouponListVO(idx=", idx, ", couponId=", couponId, ", status=");
        builder.append(status);
        builder.append(", regDt=");
        builder.append(regDt);
        builder.append(", gameId=");
        AnalyticsUtil.appendAll(builder, gameId, ", couponName=", couponName, ", amount=");
        AnalyticsUtil.appendAll(builder, amount, ", active=", active, ", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", usableShop=");
        builder.append(usableShop);
        builder.append(")");
        return builder.toString();
    }
}
