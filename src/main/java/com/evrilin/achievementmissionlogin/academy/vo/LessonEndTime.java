package com.evrilin.achievementmissionlogin.academy.vo;

/**
 * Time of day at which a lesson booking ends; every string field starts empty and only hours and
 * minutes are exposed.
 */
public final class LessonEndTime {
    // booking this end time belongs to
    final LessonBooking lessonBooking;
    private String ymd = "";
    private String day = "";
    private String hours = "";
    private String minutes = "";
    private String strtotime = "";

    /**
     * The owning booking passes itself in while still constructing, so this must only store the
     * reference.
     */
    public LessonEndTime(LessonBooking lessonBooking) {
        this.lessonBooking = lessonBooking;
    }

    public final String getHours() {
        return this.hours;
    }

    public final String getMinutes() {
        return this.minutes;
    }

    // The lesson screens read these under the names of the machine booking times.
    public final String getHour() {
        return getHours();
    }

    public final String getMinute() {
        return getMinutes();
    }
}
