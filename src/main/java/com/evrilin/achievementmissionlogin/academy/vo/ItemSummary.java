/*
 * Gson maps each tr_main_v2 item entry onto one ItemSummary by its @SerializedName keys and keeps
 * text exactly as sent. Most fields start non-null, so absent keys read as "" or as empty
 * containers. pauseStatus has no default, though, and stays null when the reply omits it. Three
 * pairs of getters return the same field: getItemIdx and getItemSeq, getShopIdx and getShopId, and
 * getBookings and getBookingList.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One pass in the home screen list (tr_main_v2 item[]): the pass, its shop, its period,
 * the bay bookings made with it and its pause. remainCount is a number sent as text.
 */
public final class ItemSummary {
    @SerializedName("idx")
    private String itemIdx = "";
    @SerializedName("shopIdx")
    private String shopIdx = "";
    @SerializedName("shopNm")
    private String shopName = "";
    @SerializedName("itemName")
    private String itemName = "";
    @SerializedName("itemType")
    private String itemType = "";
    @SerializedName("categoryCode")
    private String categoryCode = "";
    @SerializedName("passType")
    private String passType = "";
    @SerializedName("packageFlag")
    private String packageFlag = "";
    @SerializedName("flag")
    private String flag = "";
    @SerializedName("employeeId")
    private String employeeId = "";
    @SerializedName("remainCount")
    private String remainCount = "";
    @SerializedName("remainDays")
    private String remainingDays = "";
    @SerializedName("startDate")
    private ItemDate startDate = new ItemDate();
    @SerializedName("endDate")
    private ItemDate endDate = new ItemDate();
    /**
     * This starts as an empty list, so iterating the bookings of a pass with none needs no null
     * check.
     */
    @SerializedName("bookingList")
    private ArrayList<BookingListItem> bookings = new ArrayList<>();
    /**
     * Unlike the other nested objects, this has no initializer. A caller must null-check
     * getPauseStatus before reading from it.
     */
    @SerializedName("pauseStatus")
    private PauseStatus pauseStatus;

    public final String getItemIdx() {
        return this.itemIdx;
    }

    public final String getItemSeq() {
        return this.itemIdx;
    }

    public final String getShopIdx() {
        return this.shopIdx;
    }

    public final String getShopId() {
        return this.shopIdx;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getPassType() {
        return this.passType;
    }

    public final String getPackageFlag() {
        return this.packageFlag;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final String getRemainCount() {
        return this.remainCount;
    }

    public final String getRemainingDays() {
        return this.remainingDays;
    }

    public final ItemDate getStartDate() {
        return this.startDate;
    }

    public final ItemDate getEndDate() {
        return this.endDate;
    }

    /**
     * This returns the list held here, not a copy. Adding or removing through it, or through
     * getBookingList, changes this summary.
     */
    public final ArrayList<BookingListItem> getBookings() {
        return this.bookings;
    }

    public final ArrayList<BookingListItem> getBookingList() {
        return this.bookings;
    }

    public final PauseStatus getPauseStatus() {
        return this.pauseStatus;
    }

    /**
     * A package pass has packageFlag "1".
     */
    public final boolean isPackage() {
        // Only the exact text "1" gives true; a null packageFlag gives false instead of throwing.
        return "1".equals(this.packageFlag);
    }
}
