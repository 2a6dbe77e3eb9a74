/*
 * Gson builds one ItemListEntry per pass in the list reply. Some JSON keys differ from the field
 * names (idx feeds itemSeq, shopNm feeds shopName, remainDays feeds remainingDays), so it is the
 * @SerializedName keys, not the names, that must match the reply. Fields default to empty text and
 * a fresh ItemPause, and the getters pass them through unparsed.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * One pass in the pass list screen: name, shop, type, counts and minutes (numbers sent as
 * text), remaining days, status and pause.
 */
public final class ItemListEntry {
    /**
     * The reply key stays idx while code reads the value through getItemSeq.
     */
    @SerializedName("idx")
    private String itemSeq = "";
    @SerializedName("itemName")
    private String itemName = "";
    @SerializedName("shopNm")
    private String shopName = "";
    @SerializedName("itemType")
    private String itemType = "";
    @SerializedName("passType")
    private String passType = "";
    @SerializedName("packageFlag")
    private String packageFlag = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("totalCount")
    private String totalCount = "";
    @SerializedName("remainingCount")
    private String remainingCount = "";
    @SerializedName("totalMinutes")
    private String totalMinutes = "";
    @SerializedName("usedMinutes")
    private String usedMinutes = "";
    @SerializedName("remainingMinutes")
    private String remainingMinutes = "";
    @SerializedName("remainDays")
    private String remainingDays = "";
    /**
     * This is never null when the key is absent, so getPause().getPauseYn() can be read straight
     * away; it then yields "".
     */
    @SerializedName("pause")
    private ItemPause pause = new ItemPause();

    public final String getItemSeq() {
        return this.itemSeq;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getPassType() {
        return this.passType;
    }

    public final String getPackageFlag() {
        return this.packageFlag;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTotalCount() {
        return this.totalCount;
    }

    public final String getRemainingCount() {
        return this.remainingCount;
    }

    public final String getTotalMinutes() {
        return this.totalMinutes;
    }

    public final String getUsedMinutes() {
        return this.usedMinutes;
    }

    public final String getRemainingMinutes() {
        return this.remainingMinutes;
    }

    public final String getRemainingDays() {
        return this.remainingDays;
    }

    public final ItemPause getPause() {
        return this.pause;
    }

    /**
     * A package pass has packageFlag "1".
     */
    public final boolean isPackage() {
        // Calling equals on the literal also gives false when packageFlag is null. "0", "" and any
        // other text count as not a package.
        return "1".equals(this.packageFlag);
    }
}
