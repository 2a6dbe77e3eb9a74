/*
 * Wraps a failure result: a result code, a result message and a BookFailData payload, all final.
 * The constructor always creates a default BookFailData, so getResultData never returns null on a
 * constructed object. VoInstanceCreator kind 3 builds it for Gson.
 */
package com.evrilin.achievementmissionlogin.academy.vo;
import app.util.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BookInsertFailResponse implements Serializable {
    private final BookFailData resultData;

    private final String resultCode = "";

    private final String resultMessage = "";

    public BookInsertFailResponse() {
        BookFailData bookFailData = new BookFailData();
        this.resultData = bookFailData;
    }

    public final BookFailData getResultData() {
        return this.resultData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookInsertFailResponse)) {
            return false;
        }
        BookInsertFailResponse response = (BookInsertFailResponse) obj;
        return Intrinsics.areEqual(this.resultCode, response.resultCode) && Intrinsics.areEqual(this.resultMessage, response.resultMessage) && Intrinsics.areEqual(this.resultData, response.resultData);
    }

    @Override
    public int hashCode() {
        // Begins with resultCode.hashCode() * 31, folds in resultMessage through hashCombine, then
        // adds the payload's own hash. It covers the same three fields that equals compares.
        return this.resultData.hashCode() + RecyclerViewUtils.hashCombine(this.resultMessage, this.resultCode.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "BookInsertFailResponse(resultCode=" + this.resultCode + ", resultMessage=" + this.resultMessage + ", resultData=" + this.resultData + ")";
    }
}
