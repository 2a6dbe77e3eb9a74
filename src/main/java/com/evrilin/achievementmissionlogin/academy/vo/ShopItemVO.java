/*
 * Holds one item entry for a shop list: index, product name, remaining time, days and count, type
 * and subtype, an enable-time window and two flags. ModelInstanceCreator kind 0 builds it for
 * Gson. isUse starts true and can only be lowered, by markUnused, while isSelectState can be set
 * either way through setSelectState. equals and hashCode cover all eleven fields, flags included,
 * so selecting an item changes both its equality and its hash.
 */
package com.evrilin.achievementmissionlogin.academy.vo;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShopItemVO {

    private String remainingTime = "";

    private String remainingDay = "";

    private String remainingCount = "";

    private String itemidx = "";

    private String productName = "";
    private boolean isSelectState = false;
    /**
     * Defaults to true; once markUnused sets it to false, nothing here sets it back.
     */
    private boolean isUse = true;

    private String itemType = "";

    private String itemSubType = "";

    private String enableTimeFrom = "";

    private String enableTimeTo = "";

    public final String getEnableTimeFrom() {
        return this.enableTimeFrom;
    }

    public final String getEnableTimeTo() {
        return this.enableTimeTo;
    }

    public final String getItemSubType() {
        return this.itemSubType;
    }

    public final String getItemidx() {
        return this.itemidx;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * Getter names differ from the fields: getCount reads remainingCount, getDays reads
     * remainingDay and getMinutes reads remainingTime.
     */
    public final String getCount() {
        return this.remainingCount;
    }

    public final String getDays() {
        return this.remainingDay;
    }

    public final String getMinutes() {
        return this.remainingTime;
    }

    public final boolean isSelectState() {
        return this.isSelectState;
    }

    public final boolean isUse() {
        return this.isUse;
    }

    /**
     * Changing the selection changes equals and hashCode, so an item held in a hash-based set
     * should be removed before toggling and added back afterwards.
     */
    public final void setSelectState(boolean z) {
        this.isSelectState = z;
    }

    public final void markUnused() {
        this.isUse = false;
    }

    @Override
    public String toString() {
        return "ShopItemVO(itemidx=" + this.itemidx + ", productName=" + this.productName + ", remainingTime=" + this.remainingTime + ", remainingDay=" + this.remainingDay + ", remainingCount=" + this.remainingCount + ", isUse=" + this.isUse + ", isSelectState=" + this.isSelectState + ", itemType=" + this.itemType + ", itemSubType=" + this.itemSubType + ", enableTimeFrom=" + this.enableTimeFrom + ", enableTimeTo=" + this.enableTimeTo + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShopItemVO)) {
            return false;
        }
        ShopItemVO shopItemVO = (ShopItemVO) obj;
        return Intrinsics.areEqual(this.itemidx, shopItemVO.itemidx) && Intrinsics.areEqual(this.productName, shopItemVO.productName) && Intrinsics.areEqual(this.remainingTime, shopItemVO.remainingTime) && Intrinsics.areEqual(this.remainingDay, shopItemVO.remainingDay) && Intrinsics.areEqual(this.remainingCount, shopItemVO.remainingCount) && this.isUse == shopItemVO.isUse && this.isSelectState == shopItemVO.isSelectState && Intrinsics.areEqual(this.itemType, shopItemVO.itemType) && Intrinsics.areEqual(this.itemSubType, shopItemVO.itemSubType) && Intrinsics.areEqual(this.enableTimeFrom, shopItemVO.enableTimeFrom) && Intrinsics.areEqual(this.enableTimeTo, shopItemVO.enableTimeTo);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, starting with
        // itemidx.hashCode() * 31. The two booleans enter through Boolean.hashCode, which gives
        // 1231 for true and 1237 for false, so flipping isUse alone shifts that intermediate sum
        // by 6 before the later multiplications.
        return this.enableTimeTo.hashCode() + RecyclerViewUtils.hashCombine(this.enableTimeFrom, RecyclerViewUtils.hashCombine(this.itemSubType, RecyclerViewUtils.hashCombine(this.itemType, (Boolean.hashCode(this.isSelectState) + ((Boolean.hashCode(this.isUse) + RecyclerViewUtils.hashCombine(this.remainingCount, RecyclerViewUtils.hashCombine(this.remainingDay, RecyclerViewUtils.hashCombine(this.remainingTime, RecyclerViewUtils.hashCombine(this.productName, this.itemidx.hashCode() * 31, 31), 31), 31), 31)) * 31)) * 31, 31), 31), 31);
    }
}
