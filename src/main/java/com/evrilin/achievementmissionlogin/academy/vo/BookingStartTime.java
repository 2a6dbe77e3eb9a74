/*
 * Start time of a BookingDetail, held as strings with a back-reference to its booking. It exposes
 * hours, minutes and the ymd date text, each returned as stored without parsing or validation.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class BookingStartTime {
    // booking this start time belongs to
    final BookingDetail bookingDetail;
    private String ymd = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String strtotime = "";

    public BookingStartTime(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public final String getHours() {
        return this.hours;
    }

    public final String getMinutes() {
        return this.minutes;
    }

    public final String getYmd() {
        return this.ymd;
    }
}
