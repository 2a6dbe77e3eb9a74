package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

/**
 * A date as the pass replies send it: an object holding the date text (yyyy-MM-dd).
 */
public final class ItemDate {
    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final String date() {
        return this.date;
    }
}
