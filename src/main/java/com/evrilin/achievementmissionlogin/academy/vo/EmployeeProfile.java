/*
 * Holds an employee's display data: id, name, profile image URL and shop index, all starting
 * empty, plus a list of profile info strings. Only the name, URL and info list can be read.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.util.ArrayList;

public final class EmployeeProfile {
    private String employeeId;
    private String employeeNm;
    private String profileUrl;
    private String shopIdx;
    private ArrayList<String> profileInfo = new ArrayList<>();

    public EmployeeProfile() {
        this.shopIdx = "";
        this.employeeId = "";
        this.employeeNm = "";
        this.profileUrl = "";
    }

    public final String getEmployeeNm() {
        return this.employeeNm;
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or removes entries changes this
     * profile.
     */
    public final ArrayList getProfileInfo() {
        return this.profileInfo;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }
}
