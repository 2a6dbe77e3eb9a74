/*
 * Holds an end date and time as text parts (date, day, hour, minute, strtotime), tied to the
 * MachineBooking that created it; only hour and minute are read out.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

public final class EndDateTime {
    final MachineBooking this$0;
    private String ymd = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String strtotime = "";

    public EndDateTime(MachineBooking machineBooking) {
        this.this$0 = machineBooking;
    }

    public final String getHour() {
        return this.hours;
    }

    public final String getMinute() {
        return this.minutes;
    }
}
