/*
 * Describes one machine booking: names, flags, memo, shop, status and state text, plus nested
 * end-time, start-time and item-detail objects. The constructor creates EndDateTime and
 * StartDateTime with this booking as their owner, along with a fresh ItemInfo. As a result, the
 * three nested getters return non-null objects on a constructed booking. VoInstanceCreator kind 1
 * builds it for Gson, and the class offers only getters.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class MachineBooking {

    private String addr = "";

    private String advanceId = "";

    private String bokingNm = "";

    private String bookingFlag = "";

    private String bookingManagerNm = "";

    private String bookingMemo = "";

    private String bookingOrderId = "";

    private String cancelflag = "";

    private EndDateTime endDt;

    private ItemInfo itemdetail;

    private String machineIdx;

    private String machineNm;

    private String productName;

    private String shopName;

    private StartDateTime startDt;

    private String state;

    private String status;

    private String userItemIdx = "";

    private String useritemlogidx;

    /**
     * The nested constructors only store the reference they receive, so passing this before the
     * remaining fields are assigned leaves them reading nothing.
     */
    public MachineBooking() {
        this.endDt = new EndDateTime(this);
        this.startDt = new StartDateTime(this);
        this.machineIdx = "";
        this.machineNm = "";
        this.productName = "";
        this.shopName = "";
        this.status = "";
        this.useritemlogidx = "";
        this.itemdetail = new ItemInfo();
        this.state = "";
    }

    public final String getBookingFlag() {
        return this.bookingFlag;
    }

    /**
     * Reads the field spelled cancelflag.
     */
    public final String getCancelFlag() {
        return this.cancelflag;
    }

    public final EndDateTime getEndDt() {
        return this.endDt;
    }

    public final ItemInfo getItemDetail() {
        return this.itemdetail;
    }

    public final String getMachineNm() {
        return this.machineNm;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final StartDateTime getStartDt() {
        return this.startDt;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUseritemlogidx() {
        return this.useritemlogidx;
    }
}
