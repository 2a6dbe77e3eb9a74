/*
 * Holds a failure message and an advance id, both final, defaulting to empty text and 0.
 * VoInstanceCreator kind 2 creates it for Gson, and only advanceId has a getter.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BookFailData implements Serializable {
    private final int advanceId;

    private final String msg;

    public BookFailData() {
        this.msg = "";
        this.advanceId = 0;
    }

    public final int getAdvanceId() {
        return this.advanceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookFailData)) {
            return false;
        }
        BookFailData bookFailData = (BookFailData) obj;
        return Intrinsics.areEqual(this.msg, bookFailData.msg) && this.advanceId == bookFailData.advanceId;
    }

    @Override
    public int hashCode() {
        // msg.hashCode() times 31 plus advanceId. With the default empty msg the first part is 0,
        // so advanceId 5 hashes to 5.
        return Integer.hashCode(this.advanceId) + (this.msg.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "BookFailData(msg=" + this.msg + ", advanceId=" + this.advanceId + ")";
    }
}
