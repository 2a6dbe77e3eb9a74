package com.evrilin.achievementmissionlogin.academy.vo;

/**
 * Time at which a lesson booking starts; unlike the end time it also exposes the date string ymd.
 */
public final class LessonStartTime {
    // booking this start time belongs to
    final LessonBooking lessonBooking;
    private String ymd = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String strtotime = "";

    /**
     * Called from the LessonBooking constructor with a partly built owner; do not read owner
     * fields here.
     */
    public LessonStartTime(LessonBooking lessonBooking) {
        this.lessonBooking = lessonBooking;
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

    // The lesson screens read these under the names of the machine booking times.
    public final String getHour() {
        return getHours();
    }

    public final String getMinute() {
        return getMinutes();
    }

    public final String getDate() {
        return getYmd();
    }
}
