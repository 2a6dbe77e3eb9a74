/*
 * Product entry in a shop catalogue: id, type and subtype, name, price, usage values for time,
 * period, expiry and count, a sale window and flag, an employee name, a display location, and a
 * list of child ShopItems. Every string starts empty and the child list starts empty, so a fresh
 * item returns no nulls. equals, hashCode and toString descend into itemList, so an item is
 * compared and printed together with the whole tree of its children. The alias getters
 * getPackageItems, getMinutes, getPeriodDays and getUseCount forward to the plain getters and
 * return the same values. The class is Serializable, and its children are serialized with it.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;
import java.util.ArrayList;

import app.util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;

public final class ShopItem implements Serializable {
    private String employeeNm;
    /**
     * Holds child items of the same type; because ArrayList is Serializable, serializing an item
     * also serializes its children. An item that appears in its own tree would make equals,
     * hashCode and toString recurse without end.
     */
    private ArrayList<ShopItem> itemList;
    private String itemSubType;
    private String itemType;
    private String price;
    private String productIdx;
    private String productName;
    private String saleDateFrom;
    private String saleDateTo;
    private String saleFlag;
    private String showLocation;
    private String useCountVal;
    private String useExpireVal;
    private String usePeriodVal;
    private String useTimeVal;

    public ShopItem() {
        // The list and all fifteen strings get non-null defaults, which hashCode needs because it
        // calls hashCode on productIdx and itemList directly.
        this.itemList = new ArrayList<>();
        this.productIdx = "";
        this.itemType = "";
        this.itemSubType = "";
        this.productName = "";
        this.price = "";
        this.useTimeVal = "";
        this.usePeriodVal = "";
        this.useExpireVal = "";
        this.useCountVal = "";
        this.saleDateFrom = "";
        this.saleDateTo = "";
        this.saleFlag = "";
        this.employeeNm = "";
        this.showLocation = "";
    }

    public final String getEmployeeNm() {
        return this.employeeNm;
    }

    /**
     * Returns the live list, not a copy, so adding children through it changes this item and its
     * equality and hash.
     */
    public final ArrayList<ShopItem> getItemList() {
        return this.itemList;
    }

    public final String getItemSubType() {
        return this.itemSubType;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity check returns early, so a large child tree is not walked when an item is
        // compared with itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ShopItem)) {
            return false;
        }

        // The strings are compared first and itemList last, so a difference in a plain field
        // returns false before the child list is walked.
        if (!Intrinsics.areEqual(this.productIdx, ((ShopItem) o).productIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemType, ((ShopItem) o).itemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemSubType, ((ShopItem) o).itemSubType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, ((ShopItem) o).productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, ((ShopItem) o).price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useTimeVal, ((ShopItem) o).useTimeVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usePeriodVal, ((ShopItem) o).usePeriodVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useExpireVal, ((ShopItem) o).useExpireVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useCountVal, ((ShopItem) o).useCountVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDateFrom, ((ShopItem) o).saleDateFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDateTo, ((ShopItem) o).saleDateTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleFlag, ((ShopItem) o).saleFlag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeNm, ((ShopItem) o).employeeNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showLocation, ((ShopItem) o).showLocation)) {
            return false;
        }
        // ArrayList equality compares sizes and then each child in order through ShopItem.equals,
        // so the same children in a different order make two items unequal.
        if (!Intrinsics.areEqual(this.itemList, ((ShopItem) o).itemList)) {
            return false;
        }
        return true;
    }

    public final String getProductIdx() {
        return this.productIdx;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getUseCountVal() {
        return this.useCountVal;
    }

    @Override
    public final int hashCode() {
        // Starts from productIdx's hash times 31, passes each later string in declaration order
        // through hashCombine with the constant 31, and adds itemList's hash last. That list hash
        // calls hashCode on every child, so the cost grows with the size of the tree.
        return this.itemList.hashCode() + RecyclerViewUtils.hashCombine(this.showLocation, RecyclerViewUtils.hashCombine(this.employeeNm, RecyclerViewUtils.hashCombine(this.saleFlag, RecyclerViewUtils.hashCombine(this.saleDateTo, RecyclerViewUtils.hashCombine(this.saleDateFrom, RecyclerViewUtils.hashCombine(this.useCountVal, RecyclerViewUtils.hashCombine(this.useExpireVal, RecyclerViewUtils.hashCombine(this.usePeriodVal, RecyclerViewUtils.hashCombine(this.useTimeVal, RecyclerViewUtils.hashCombine(this.price, RecyclerViewUtils.hashCombine(this.productName, RecyclerViewUtils.hashCombine(this.itemSubType, RecyclerViewUtils.hashCombine(this.itemType, this.productIdx.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String getUseExpireVal() {
        return this.useExpireVal;
    }

    public final String getUsePeriodVal() {
        return this.usePeriodVal;
    }

    public final String getUseTimeVal() {
        return this.useTimeVal;
    }

    /** The package's child items (the pass and the lesson); the same list as getItemList. */
    public final ArrayList<ShopItem> getPackageItems() {
        return getItemList();
    }

    public final String getMinutes() {
        // Returns useTimeVal unchanged, as a string, with no unit conversion.
        return getUseTimeVal();
    }

    public final String getPeriodDays() {
        // Returns useExpireVal, not usePeriodVal, so setUseExpireVal also changes what
        // getPeriodDays reports.
        return getUseExpireVal();
    }

    public final String getUseCount() {
        // Returns the same string as getUseCountVal.
        return getUseCountVal();
    }

    public final void setItemType(String itemType) {
        // A null argument throws a NullPointerException, which keeps itemType non-null for equals
        // and hashCode.
        Intrinsics.checkNotNullParameter(itemType, "<set-?>");
        this.itemType = itemType;
    }

    public final void setUseExpireVal(String useExpireVal) {
        // Also changes getPeriodDays, which reads this field.
        Intrinsics.checkNotNullParameter(useExpireVal, "<set-?>");
        this.useExpireVal = useExpireVal;
    }

    @Override
    public final String toString() {
        String productIdx = this.productIdx;
        String itemType = this.itemType;
        String itemSubType = this.itemSubType;
        String productName = this.productName;
        String price = this.price;
        String useTimeVal = this.useTimeVal;
        String usePeriodVal = this.usePeriodVal;
        String useExpireVal = this.useExpireVal;
        String useCountVal = this.useCountVal;
        String saleDateFrom = this.saleDateFrom;
        String saleDateTo = this.saleDateTo;
        String saleFlag = this.saleFlag;
        String employeeNm = this.employeeNm;
        String showLocation = this.showLocation;
        ArrayList<ShopItem> itemList = this.itemList;
        StringBuilder sb = new StringBuilder();
        // The label is Item(, not the class name. itemList is printed through ArrayList.toString,
        // which calls each child's toString, so nested items appear as [Item(...), ...].
        sb.append("Item(productIdx=");
        sb.append(productIdx);
        sb.append(", itemType=");
        sb.append(itemType);
        sb.append(", itemSubType=");
        AnalyticsUtil.appendAll(sb, itemSubType, ", productName=", productName, ", price=");
        AnalyticsUtil.appendAll(sb, price, ", useTimeVal=", useTimeVal, ", usePeriodVal=");
        AnalyticsUtil.appendAll(sb, usePeriodVal, ", useExpireVal=", useExpireVal, ", useCountVal=");
        AnalyticsUtil.appendAll(sb, useCountVal, ", saleDateFrom=", saleDateFrom, ", saleDateTo=");
        AnalyticsUtil.appendAll(sb, saleDateTo, ", saleFlag=", saleFlag, ", employeeNm=");
        AnalyticsUtil.appendAll(sb, employeeNm, ", showLocation=", showLocation, ", itemList=");
        sb.append(itemList);
        sb.append(")");
        return sb.toString();
    }
}
