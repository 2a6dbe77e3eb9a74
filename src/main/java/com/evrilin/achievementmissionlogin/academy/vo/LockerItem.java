/*
 * Gson fills one LockerItem per locker, taken from whichever of the inUse or completed lists it
 * sits in. Every field is plain text defaulting to "". Unlike the pass objects, the two dates
 * arrive as bare yyyy-MM-dd strings rather than date objects.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One locker of the member: locker name, shop, period (yyyy-MM-dd) and remaining days.
 */
public final class LockerItem {
    @SerializedName("lockerNm")
    private String lockerName = "";
    @SerializedName("shopNm")
    private String shopName = "";
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    @SerializedName("remainingDays")
    private String remainingDays = "";

    public final String getLockerName() {
        return this.lockerName;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getRemainingDays() {
        return this.remainingDays;
    }
}
