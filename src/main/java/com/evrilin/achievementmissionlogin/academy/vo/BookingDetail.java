/*
 * Mutable booking record of plain strings plus start and end time objects that each keep a
 * reference back to this booking. It defines no equals or hashCode, so two instances compare by
 * identity. cancel changes only the local state field.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class BookingDetail {
    private String addr = "";
    private String bookingId = "";
    private String employeeNm = "";

    private BookingEndTime endDt;
    private String flag = "";
    private String machineNm = "";
    private String shopName = "";

    private BookingStartTime startDt;
    private String state = "";

    /**
     * Passes this to the time objects before the string fields are reassigned. Their constructors
     * only store the reference, so they never read the half-built booking.
     */
    public BookingDetail() {
        BookingStartTime startDt = new BookingStartTime(this);
        this.startDt = startDt;
        BookingEndTime endDt = new BookingEndTime(this);
        this.endDt = endDt;
        this.bookingId = "";
        this.state = "";
        this.shopName = "";
        this.addr = "";
        this.flag = "";
        this.machineNm = "";
        this.employeeNm = "";
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getEmployeeNm() {
        return this.employeeNm;
    }

    public final BookingEndTime getEndDt() {
        return this.endDt;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMachineNm() {
        return this.machineNm;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final BookingStartTime getStartDt() {
        return this.startDt;
    }

    public final String getState() {
        return this.state;
    }

    public final void cancel() {
        this.state = "cancel";
    }
}
