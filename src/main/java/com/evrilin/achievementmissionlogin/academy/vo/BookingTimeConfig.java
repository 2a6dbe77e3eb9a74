/*
 * Booking time settings held as strings, each empty by default, so callers must parse any numbers
 * themselves and handle the empty case. CancelTime_App has no getter and cannot be read through
 * this class.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class BookingTimeConfig {
    private String MinBookingTime_App = "";
    private String WaitTermTime = "";
    private String CancelTime_App = "";
    private String timeUnitMin = "";
    private String usrOnTime = "";

    public final String getMinBookingTime_App() {
        return this.MinBookingTime_App;
    }

    public final String getTimeUnitMin() {
        return this.timeUnitMin;
    }

    public final String getUsrOnTime() {
        return this.usrOnTime;
    }

    public final String getWaitTermTime() {
        return this.WaitTermTime;
    }
}
