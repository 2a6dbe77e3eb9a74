/*
 * Gson fills one ItemInfo per pass from a reply, matching each @SerializedName key to its field.
 * Every field starts at a non-null default, so a key the reply leaves out reads as empty text or
 * as an empty date or pause object. The getters return fields as they are, with no parsing, so a
 * caller that needs a count, amount or day number must convert the text itself and cope with the
 * empty default. Several accessors share one field: the pass name is reachable under three names,
 * and the shop index, the remaining count and the lesson time under two each.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of one pass (tr_useritemdetail, and the itemdetail of a bay or lesson booking).
 * Counts, amounts and days are numbers sent as text. startDate, endDate and reservableDate are
 * date objects; pauseInfo holds the pause, when there is one.
 */
public final class ItemInfo {
    @SerializedName("shopIdx")
    private String shopIdx = "";
    @SerializedName("category")
    private String category = "";
    @SerializedName("itemType")
    private String itemType = "";
    @SerializedName("itemKind")
    private String itemKind = "";
    @SerializedName("itemName")
    private String itemName = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("ticketName")
    private String ticketName = "";
    @SerializedName("usageType")
    private String usageType = "";
    /**
     * The default is "" rather than "0", so a reader that passes this text to Integer.parseInt
     * gets a NumberFormatException when the reply omits the key.
     */
    @SerializedName("totalCount")
    private String totalCount = "";
    @SerializedName("usedCount")
    private String usedCount = "";
    @SerializedName("remainCount")
    private String remainCount = "";
    @SerializedName("cancelCount")
    private String cancelCount = "";
    @SerializedName("useCount")
    private String useCount = "";
    @SerializedName("totalTime")
    private String totalTime = "";
    @SerializedName("usedTime")
    private String usedTime = "";
    @SerializedName("lessonTime")
    private String lessonTime = "";
    @SerializedName("remainDays")
    private String remainDays = "";
    @SerializedName("remainState")
    private String remainState = "";
    @SerializedName("employeeId")
    private String employeeId = "";
    @SerializedName("regDate")
    private String regDate = "";
    @SerializedName("startTime")
    private String startTime = "";
    @SerializedName("endTime")
    private String endTime = "";
    @SerializedName("price")
    private String price = "";
    @SerializedName("totalAmount")
    private String totalAmount = "";
    @SerializedName("usedAmount")
    private String usedAmount = "";
    @SerializedName("payIdx")
    private String payIdx = "";
    @SerializedName("payChannel")
    private String payChannel = "";
    /**
     * The three dates are ItemDate objects, not text, so the yyyy-MM-dd string is read one level
     * down, for example getStartDate().getDate(). The fresh ItemDate keeps that chain from
     * reaching null when the key is absent.
     */
    @SerializedName("startDate")
    private ItemDate startDate = new ItemDate();
    @SerializedName("endDate")
    private ItemDate endDate = new ItemDate();
    @SerializedName("reservableDate")
    private ItemDate reservableDate = new ItemDate();
    /**
     * This is created up front so getPauseInfo returns an object even for a pass sent without
     * pause data. Callers should check its flag rather than test for null.
     */
    @SerializedName("pauseInfo")
    private PauseInfo pauseInfo = new PauseInfo();

    public final String getShopIdx() {
        return this.shopIdx;
    }

    /** The pass name, as the lesson booking screen reads it. */
    public final String clinicName() {
        // This reads the same field as getItemName and getName, so the three always agree.
        return this.itemName;
    }

    /** The remaining count, which limits how many lessons the booking screen holds. */
    public final String clinicAddress() {
        // This returns the same text as getRemainCount, so an absent count reaches the booking
        // screen as "" as well.
        return this.remainCount;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getItemKind() {
        return this.itemKind;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getName() {
        return this.itemName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTicketName() {
        return this.ticketName;
    }

    public final String getUsageType() {
        return this.usageType;
    }

    public final String getTotalCount() {
        return this.totalCount;
    }

    public final String getUsedCount() {
        return this.usedCount;
    }

    public final String getRemainCount() {
        return this.remainCount;
    }

    public final String getCancelCount() {
        return this.cancelCount;
    }

    public final String getUseCount() {
        return this.useCount;
    }

    public final String getTotalTime() {
        return this.totalTime;
    }

    public final String getUsedTime() {
        return this.usedTime;
    }

    public final String getLessonTime() {
        return this.lessonTime;
    }

    public final String getRemainDays() {
        return this.remainDays;
    }

    public final String getRemainState() {
        return this.remainState;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    /** The lesson length in minutes, as the lesson booking screen reads it. */
    public final String doctorName() {
        // This shares lessonTime with getLessonTime and returns the raw text the reply sent.
        return this.lessonTime;
    }

    public final String getRegDate() {
        return this.regDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getUsedAmount() {
        return this.usedAmount;
    }

    public final String getPayIdx() {
        return this.payIdx;
    }

    public final String getPayChannel() {
        return this.payChannel;
    }

    public final ItemDate getStartDate() {
        return this.startDate;
    }

    public final ItemDate getEndDate() {
        return this.endDate;
    }

    /**
     * Unlike the other two dates, this accessor has no get prefix. It returns the ItemDate held by
     * this object itself.
     */
    public final ItemDate reservableDate() {
        return this.reservableDate;
    }

    public final PauseInfo getPauseInfo() {
        return this.pauseInfo;
    }

    /** The shop the pass belongs to, by its index. */
    public final String clinic() {
        // This returns the same value as getShopIdx.
        return this.shopIdx;
    }
}
