/*
 * Pause record read by Gson from the keys endDt, startDt, status and regDt, all kept as strings
 * and empty by default. The start and end dates are text, so any date comparison or range check is
 * left to the caller. regDt has no getter but still takes part in equality, hashing and toString.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

public final class PauseStatus {
    @SerializedName("endDt")
    private String endDt = "";
    @SerializedName("startDt")
    private String startDt = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("regDt")
    private String regDt = "";

    public final String getEndDt() {
        return this.endDt;
    }

    public final String getStartDt() {
        return this.startDt;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PauseStatus)) {
            return false;
        }
        PauseStatus that = (PauseStatus) other;
        if (!Intrinsics.areEqual(this.regDt, that.regDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDt, that.startDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDt, that.endDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes regDt times 31, folds in startDt and then endDt through hashCombine, and adds status
     * last, the same order equals compares. A null regDt or status throws NullPointerException
     * here.
     */
    @Override
    public final int hashCode() {
        int i = this.regDt.hashCode() * 31;
        int b = RecyclerViewUtils.hashCombine(this.startDt, i, 31);
        return this.status.hashCode() + RecyclerViewUtils.hashCombine(this.endDt, b, 31);
    }

    @Override
    public final String toString() {
        String regDt = this.regDt;
        String startDt = this.startDt;
        String endDt = this.endDt;
        String status = this.status;
        StringBuilder builder = AnalyticsUtil.of("PauseStatus(regDt=", regDt, ", startDt=", startDt, ", endDt=");
        builder.append(endDt);
        builder.append(", status=");
        builder.append(status);
        builder.append(")");
        return builder.toString();
    }
}
