/*
 * Serializable pair of an integer status and a long strtotime, both zero by default, compared and
 * hashed by value.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;

public final class BookTimeState implements Serializable {
    private int status = 0;
    private long strtotime = 0;

    public final int getStatus() {
        return this.status;
    }

    public final long getStrtotime() {
        return this.strtotime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookTimeState)) {
            return false;
        }
        BookTimeState that = (BookTimeState) other;
        if (this.strtotime != that.strtotime) {
            return false;
        }
        return this.status == that.status;
    }

    /**
     * Computes Long.hashCode(strtotime) * 31 + status, wrapping on int overflow. For example,
     * strtotime 5 and status 2 give 5 * 31 + 2 = 157.
     */
    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.strtotime) * 31;
        return Integer.hashCode(this.status) + i;
    }

    @Override
    public final String toString() {
        return "BookTimeStateVO(strtotime=" + this.strtotime + ", status=" + this.status + ")";
    }
}
