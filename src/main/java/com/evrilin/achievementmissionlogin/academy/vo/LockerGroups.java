package com.evrilin.achievementmissionlogin.academy.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The member's lockers, split into those in use and those whose period is over.
 */
public final class LockerGroups {
    /**
     * Both lists start empty, so a reply without the key yields an empty list. An explicit null
     * leaves the field null.
     */
    @SerializedName("inUse")
    private ArrayList<LockerItem> inUse = new ArrayList<>();
    @SerializedName("completed")
    private ArrayList<LockerItem> completed = new ArrayList<>();

    public final ArrayList<LockerItem> getInUse() {
        return this.inUse;
    }

    public final ArrayList<LockerItem> getCompleted() {
        return this.completed;
    }
}
