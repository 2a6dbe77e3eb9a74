package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * Pause state of a pass in the pass list: "Y" while paused, and the day the pause ends.
 */
public final class ItemPause {
    @SerializedName("pauseYn")
    private String pauseYn = "";
    @SerializedName("date")
    private String date = "";

    public final String getPauseYn() {
        return this.pauseYn;
    }

    public final String getDate() {
        return this.date;
    }
}
