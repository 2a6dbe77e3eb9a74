/*
 * List entry for a booking, mapped by Gson from the JSON keys bookingidx, machineNm, startDt and
 * endDt. The two nested times are compared and hashed by their own value-based equals and
 * hashCode. The no-arg constructor gives every field a non-null default, and Gson keeps those
 * defaults for keys missing from the JSON because it builds the object through that constructor.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

public final class BookingListItem {
    @SerializedName("bookingidx")
    private String bookingidx = "";
    @SerializedName("endDt")
    private EndDt endDt;
    @SerializedName("machineNm")
    private String machineNm = "";
    @SerializedName("startDt")
    private StartDt startDt;

    public BookingListItem() {
        StartDt startDt = new StartDt();
        this.startDt = startDt;
        EndDt endDt = new EndDt();
        this.endDt = endDt;
        this.bookingidx = "";
        this.machineNm = "";
    }

    public final String getBookingidx() {
        return this.bookingidx;
    }

    public final EndDt getEndDt() {
        return this.endDt;
    }

    public final String getMachineNm() {
        return this.machineNm;
    }

    public final StartDt getStartDt() {
        return this.startDt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingListItem)) {
            return false;
        }
        BookingListItem that = (BookingListItem) other;
        if (!Intrinsics.areEqual(this.bookingidx, that.bookingidx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineNm, that.machineNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDt, that.startDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDt, that.endDt)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes in the order equals compares: bookingidx times 31, then machineNm folded in by
     * hashCombine, then startDt added and the sum multiplied by 31 before endDt is added. Because
     * of that extra multiply, swapping the start and end objects changes the result. A null
     * bookingidx, startDt or endDt throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int i = this.bookingidx.hashCode() * 31;
        int b = RecyclerViewUtils.hashCombine(this.machineNm, i, 31);
        return this.endDt.hashCode() + ((this.startDt.hashCode() + b) * 31);
    }

    @Override
    public final String toString() {
        String bookingidx = this.bookingidx;
        String machineNm = this.machineNm;
        StartDt startDt = this.startDt;
        EndDt endDt = this.endDt;
        StringBuilder builder = AnalyticsUtil.of("BookingListItem(bookingidx=", bookingidx, ", machineNm=", machineNm, ", startDt=");
        builder.append(startDt);
        builder.append(", endDt=");
        builder.append(endDt);
        builder.append(")");
        return builder.toString();
    }
}
