/*
 * Serializable record of one coupon use: the shop where it was used, the paid product, its price,
 * the pay type and the amount used, all as strings defaulting to empty. Equality and hashing cover
 * all nine fields in one fixed order, while only five of them have getters.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDetail implements Serializable {
    private String couponLogIdx = "";
    private String payProductIdx = "";
    private String payProductNm = "";
    private String payType = "";
    /**
     * price and usedAmount are text, so equals compares them as strings; "1000" and "1000.0" count
     * as different.
     */
    private String price = "";
    private String shopIdx = "";
    private String shopNm = "";
    private String useDt = "";
    private String usedAmount = "";

    public final String getPayProductNm() {
        return this.payProductNm;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getShopNm() {
        return this.shopNm;
    }

    public final String getUseDt() {
        return this.useDt;
    }

    public final String getUsedAmount() {
        return this.usedAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponDetail)) {
            return false;
        }
        CouponDetail that = (CouponDetail) other;
        if (!Intrinsics.areEqual(this.useDt, that.useDt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponLogIdx, that.couponLogIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopIdx, that.shopIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopNm, that.shopNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payProductIdx, that.payProductIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payProductNm, that.payProductNm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payType, that.payType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedAmount, that.usedAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Starts with useDt times 31 and folds in couponLogIdx, shopIdx, shopNm, price, payProductIdx,
     * payProductNm and payType through nested hashCombine calls, innermost first. It then adds
     * usedAmount's hash. This is the order equals uses, so a new field must go into both at the
     * same place to keep equal objects hashing alike.
     */
    @Override
    public final int hashCode() {
        int partial = RecyclerViewUtils.hashCombine(this.payType, RecyclerViewUtils.hashCombine(this.payProductNm, RecyclerViewUtils.hashCombine(this.payProductIdx, RecyclerViewUtils.hashCombine(this.price, RecyclerViewUtils.hashCombine(this.shopNm, RecyclerViewUtils.hashCombine(this.shopIdx, RecyclerViewUtils.hashCombine(this.couponLogIdx, this.useDt.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        return this.usedAmount.hashCode() + partial;
    }

    /**
     * Labels the output CouponDetailVO rather than the class name. It lists the fields in equals
     * order by chaining AnalyticsUtil helpers on one StringBuilder, with finish returning the
     * final text.
     */
    @Override
    public final String toString() {
        String useDt = this.useDt;
        String couponLogIdx = this.couponLogIdx;
        String shopIdx = this.shopIdx;
        String shopNm = this.shopNm;
        String price = this.price;
        String payProductIdx = this.payProductIdx;
        String payProductNm = this.payProductNm;
        String payType = this.payType;
        String usedAmount = this.usedAmount;
        StringBuilder builder = AnalyticsUtil.of("CouponDetailVO(useDt=", useDt, ", couponLogIdx=", couponLogIdx, ", shopIdx=");
        AnalyticsUtil.appendAll(builder, shopIdx, ", shopNm=", shopNm, ", price=");
        AnalyticsUtil.appendAll(builder, price, ", payProductIdx=", payProductIdx, ", payProductNm=");
        AnalyticsUtil.appendAll(builder, payProductNm, ", payType=", payType, ", usedAmount=");
        return AnalyticsUtil.finish(builder, usedAmount, ")");
    }
}
