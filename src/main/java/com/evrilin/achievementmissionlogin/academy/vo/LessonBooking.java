/*
 * Mutable lesson booking record made of strings, start and end times that hold a reference back to
 * this booking, and an ItemInfo detail object. It defines no equals or hashCode, so instances
 * compare by identity. The getters return the stored text and objects without parsing.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class LessonBooking {
    private String addr = "";
    private String advanceId = "";
    private String cancelflag = "";
    private String employeeId = "";
    private String employeeNm = "";

    private LessonEndTime endDt;
    private ItemInfo itemdetail;
    private String lessonFlag = "";
    private String lessonManagerNm = "";
    private String lessonMemo = "";
    private String lessonNm = "";
    private String lessonhp = "";
    private String shopIdx = "";
    private String shopName = "";
    private LessonStartTime startDt;
    private String state = "";
    private String status = "";
    private String useritemlogidx = "";
    private String userItemIdx = "";

    /**
     * Creates the time objects with this before the other fields are set, then resets several
     * string fields to empty and builds a fresh ItemInfo last. Fields not touched here, such as
     * employeeId and lessonFlag, keep their empty initializers, so no getter returns null on a new
     * instance.
     */
    public LessonBooking() {
        LessonStartTime startDt = new LessonStartTime(this);
        this.startDt = startDt;
        LessonEndTime endDt = new LessonEndTime(this);
        this.endDt = endDt;
        this.shopName = "";
        this.shopIdx = "";
        this.addr = "";
        this.status = "";
        this.userItemIdx = "";
        this.useritemlogidx = "";
        this.cancelflag = "";
        this.state = "";
        ItemInfo itemdetail = new ItemInfo();
        this.itemdetail = itemdetail;
    }

    public final String getCancelflag() {
        return this.cancelflag;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final LessonEndTime getEndDt() {
        return this.endDt;
    }

    public final ItemInfo getItemdetail() {
        return this.itemdetail;
    }

    public final String getLessonFlag() {
        return this.lessonFlag;
    }

    public final String getShopIdx() {
        return this.shopIdx;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final LessonStartTime getStartDt() {
        return this.startDt;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUseritemlogidx() {
        return this.useritemlogidx;
    }
}
