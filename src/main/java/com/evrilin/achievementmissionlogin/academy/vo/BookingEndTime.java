/*
 * End time of a BookingDetail, kept as strings with a back-reference to its booking. Only hours
 * and minutes have getters, and they return the stored text unparsed.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class BookingEndTime {
    // booking this end time belongs to
    final BookingDetail bookingDetail;
    private String ymd = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String strtotime = "";

    public BookingEndTime(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public final String getHours() {
        return this.hours;
    }

    public final String getMinutes() {
        return this.minutes;
    }
}
