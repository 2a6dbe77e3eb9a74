/*
 * Holds one entry of an academy shop list: address lines, coordinates, distance, sale state,
 * counts, weekday and weekend opening times, and a mark tag. Every field is text except the int
 * markTag. VoInstanceCreator kind 0 builds it so that Gson can fill the fields by reflection, and
 * keys absent from the JSON keep their empty-string defaults. Only markTag can change after
 * construction, through setMarkTag. equals, hashCode and toString all cover the same eighteen
 * fields, so two entries are equal only when every field matches.
 */
package com.evrilin.achievementmissionlogin.academy.vo;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AcademyShopListVO implements Serializable {

    /**
     * Every String field starts as an empty string, so the getters on a freshly created object
     * return "" rather than null.
     */
    private String addr1 = "";

    private String addr2 = "";

    /**
     * markTag is the only int field and the only one with a setter. It takes part in equals and
     * hashCode, so an entry must be taken out of a hash-based set or map before its tag is
     * changed, or it will be filed under a stale hash.
     */
    private int markTag = 0;

    /**
     * remainKmDist and trCnt have no getters here; only toString, equals and hashCode read them.
     */
    private String remainKmDist = "";

    private String saleState = "";

    private String shopImg = "";

    private String shopIdx = "";

    private String shopNm = "";

    private String tel = "";

    private String trCnt = "";

    private String trFaCnt = "";

    private String tupCnt = "";

    private String weekdayCloseTime = "";

    private String weekdayOpenTime = "";

    private String weekendCloseTime = "";

    private String weekendOpenTime = "";

    private String xPos = "";

    private String yPos = "";

    public final String getAddr1() {
        return this.addr1;
    }

    public final String getAddr2() {
        return this.addr2;
    }

    public final int getMarkTag() {
        return this.markTag;
    }

    public final String getSaleState() {
        return this.saleState;
    }

    public final String getShopIdx() {
        return this.shopIdx;
    }

    public final String getShopImg() {
        return this.shopImg;
    }

    public final String getShopNm() {
        return this.shopNm;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getTrFaCnt() {
        return this.trFaCnt;
    }

    public final String getTupCnt() {
        return this.tupCnt;
    }

    public final String getWeekdayCloseTime() {
        return this.weekdayCloseTime;
    }

    public final String getWeekdayOpenTime() {
        return this.weekdayOpenTime;
    }

    public final String getWeekendCloseTime() {
        return this.weekendCloseTime;
    }

    public final String getWeekendOpenTime() {
        return this.weekendOpenTime;
    }

    public final String getXPos() {
        return this.xPos;
    }

    public final String getYPos() {
        return this.yPos;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public final void setMarkTag(int i) {
        this.markTag = i;
    }

    @Override
    public String toString() {
        String str = this.shopImg;
        // Fields print in the same order equals compares them, and empty defaults show as nothing
        // after the equals sign, for example tel=, addr1=.
        return "AcademyShopListVO(shopImg=" + str + ", shopIdx=" + this.shopIdx + ", shopNm=" + this.shopNm + ", tel=" + this.tel + ", addr1=" + this.addr1 + ", addr2=" + this.addr2 + ", xPos=" + this.xPos + ", yPos=" + this.yPos + ", remainKmDist=" + this.remainKmDist + ", saleState=" + this.saleState + ", trCnt=" + this.trCnt + ", trFaCnt=" + this.trFaCnt + ", tupCnt=" + this.tupCnt + ", weekdayOpenTime=" + this.weekdayOpenTime + ", weekdayCloseTime=" + this.weekdayCloseTime + ", weekendOpenTime=" + this.weekendOpenTime + ", weekendCloseTime=" + this.weekendCloseTime + ", markTag=" + this.markTag + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument or an object of any other type fails the instanceof test and gives
        // false.
        if (!(obj instanceof AcademyShopListVO)) {
            return false;
        }
        AcademyShopListVO academyShopListVO = (AcademyShopListVO) obj;
        // Intrinsics.areEqual compares with null in mind, so two null fields count as equal.
        // markTag is compared last, as a primitive.
        return Intrinsics.areEqual(this.shopImg, academyShopListVO.shopImg) && Intrinsics.areEqual(this.shopIdx, academyShopListVO.shopIdx) && Intrinsics.areEqual(this.shopNm, academyShopListVO.shopNm) && Intrinsics.areEqual(this.tel, academyShopListVO.tel) && Intrinsics.areEqual(this.addr1, academyShopListVO.addr1) && Intrinsics.areEqual(this.addr2, academyShopListVO.addr2) && Intrinsics.areEqual(this.xPos, academyShopListVO.xPos) && Intrinsics.areEqual(this.yPos, academyShopListVO.yPos) && Intrinsics.areEqual(this.remainKmDist, academyShopListVO.remainKmDist) && Intrinsics.areEqual(this.saleState, academyShopListVO.saleState) && Intrinsics.areEqual(this.trCnt, academyShopListVO.trCnt) && Intrinsics.areEqual(this.trFaCnt, academyShopListVO.trFaCnt) && Intrinsics.areEqual(this.tupCnt, academyShopListVO.tupCnt) && Intrinsics.areEqual(this.weekdayOpenTime, academyShopListVO.weekdayOpenTime) && Intrinsics.areEqual(this.weekdayCloseTime, academyShopListVO.weekdayCloseTime) && Intrinsics.areEqual(this.weekendOpenTime, academyShopListVO.weekendOpenTime) && Intrinsics.areEqual(this.weekendCloseTime, academyShopListVO.weekendCloseTime) && this.markTag == academyShopListVO.markTag;
    }

    @Override
    public int hashCode() {
        // Starts from shopImg.hashCode() * 31 and folds in each further String field through
        // RecyclerViewUtils.hashCombine with factor 31, in equals order. It then adds
        // Integer.hashCode(markTag), which is markTag itself, so two entries that differ only by
        // markTag 0 and 3 have hashes exactly 3 apart.
        return Integer.hashCode(this.markTag) + RecyclerViewUtils.hashCombine(this.weekendCloseTime, RecyclerViewUtils.hashCombine(this.weekendOpenTime, RecyclerViewUtils.hashCombine(this.weekdayCloseTime, RecyclerViewUtils.hashCombine(this.weekdayOpenTime, RecyclerViewUtils.hashCombine(this.tupCnt, RecyclerViewUtils.hashCombine(this.trFaCnt, RecyclerViewUtils.hashCombine(this.trCnt, RecyclerViewUtils.hashCombine(this.saleState, RecyclerViewUtils.hashCombine(this.remainKmDist, RecyclerViewUtils.hashCombine(this.yPos, RecyclerViewUtils.hashCombine(this.xPos, RecyclerViewUtils.hashCombine(this.addr2, RecyclerViewUtils.hashCombine(this.addr1, RecyclerViewUtils.hashCombine(this.tel, RecyclerViewUtils.hashCombine(this.shopNm, RecyclerViewUtils.hashCombine(this.shopIdx, this.shopImg.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
