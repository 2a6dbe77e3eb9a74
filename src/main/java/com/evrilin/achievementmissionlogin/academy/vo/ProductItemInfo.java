/*
 * Holds a product's index, type, subtype and name as text, each defaulting to empty; idx has no
 * getter, and ModelInstanceCreator kind 2 builds it.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class ProductItemInfo {
    private String idx = "";
    private String itemSubType = "";
    private String itemType = "";
    private String productName = "";

    public final String getItemSubType() {
        return this.itemSubType;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getProductName() {
        return this.productName;
    }
}
