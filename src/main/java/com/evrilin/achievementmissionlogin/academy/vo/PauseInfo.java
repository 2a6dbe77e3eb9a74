package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Pause of a pass: whether it is paused (pauseFlag "Y"), the pause period and the day the pause
 * was requested.
 */
public final class PauseInfo {
    /**
     * Only "Y" means paused, so an empty default reads as not paused. Dates here are plain text,
     * unlike ItemInfo's ItemDate objects.
     */
    @SerializedName("pauseFlag")
    private String pauseFlag = "";
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    @SerializedName("requestDate")
    private String requestDate = "";

    public final String getPauseFlag() {
        return this.pauseFlag;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getRequestDate() {
        return this.requestDate;
    }
}
