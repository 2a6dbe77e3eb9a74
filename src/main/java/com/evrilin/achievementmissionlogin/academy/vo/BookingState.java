/*
 * Holds the mutable state of one booking selection: start and end dates and times, a selected date
 * range, machine-selection flags and a break-time flag, read and written through plain accessors
 * that do no cross-field checks. Setters for the non-null fields reject null, while
 * selectedStartDate and selectedEndDate start as null and accept null.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BookingState {
    private boolean isBreakTime;
    private boolean isEndNextDday;
    private boolean isMachineSelectState;
    private Date selectedEndDate;
    private Date selectedStartDate;
    private long strtotimeEnd;
    private long strtotimeStart;
    private String startTime = "";
    private String endTime = "";
    private String selectDate = "";
    /**
     * isMachineState starts true, unlike the other boolean flags, which start false.
     */
    private boolean isMachineState = true;
    /**
     * startDate and endDate are created at construction with the current instant, so a fresh state
     * never returns null from their getters, but both hold the moment the object was built, not a
     * chosen date.
     */
    private Date startDate = new Date();
    private Date endDate = new Date();

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final Date getSelectedEndDate() {
        return this.selectedEndDate;
    }

    public final Date getSelectedStartDate() {
        return this.selectedStartDate;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final boolean isBreakTime() {
        return this.isBreakTime;
    }

    public final boolean isMachineSelectState() {
        return this.isMachineSelectState;
    }

    public final boolean isMachineState() {
        return this.isMachineState;
    }

    public final void setBreakTime(boolean isBreakTime) {
        this.isBreakTime = isBreakTime;
    }

    public final void setEndDate(Date endDate) {
        // checkNotNullParameter throws a NullPointerException for a null endDate, which keeps
        // getEndDate non-null for its callers.
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final void setMachineSelectState(boolean isMachineSelectState) {
        this.isMachineSelectState = isMachineSelectState;
    }

    public final void setMachineState(boolean isMachineState) {
        this.isMachineState = isMachineState;
    }

    public final void setSelectedEndDate(Date selectedEndDate) {
        // No null check here, so selectedEndDate can be cleared back to null, the value it holds
        // until first set.
        this.selectedEndDate = selectedEndDate;
    }

    public final void setSelectedStartDate(Date selectedStartDate) {
        this.selectedStartDate = selectedStartDate;
    }

    public final void setStartDate(Date startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkNotNullParameter(startTime, "<set-?>");
        // startTime keeps its empty-string default until set; a null argument is rejected above,
        // so getStartTime never returns null.
        this.startTime = startTime;
    }
}
