/*
 * Holds a single booking id, 0 by default, with value equality; VoInstanceCreator kind 6 builds it
 * for Gson.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;

public final class BookResultData implements Serializable {
    private final int bookingId;

    public BookResultData() {
        this.bookingId = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookResultData)) {
            return false;
        }
        BookResultData bookResultData = (BookResultData) obj;
        return this.bookingId == bookResultData.bookingId;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so bookingId 42 hashes to 42 and equal ids
        // always share a hash.
        return Integer.hashCode(this.bookingId);
    }

    @Override
    public String toString() {
        return "BookResultData(bookingId=" + this.bookingId + ")";
    }
}
