/*
 * Holds a start date and time as text parts, tied to its owning MachineBooking; getDate returns
 * the ymd part, and the day and strtotime parts are never read here.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class StartDateTime {
    final MachineBooking this$0;

    private String ymd = "";

    private String day = "";

    private String hours = "";

    private String minutes = "";

    private String strtotime = "";

    public StartDateTime(MachineBooking machineBooking) {
        this.this$0 = machineBooking;
    }

    public final String getHour() {
        return this.hours;
    }

    public final String getMinute() {
        return this.minutes;
    }

    public final String getDate() {
        return this.ymd;
    }
}
