/*
 * Immutable, serializable response holding a result code, a result message and a BookResultData
 * payload. The fields are private and have no accessors, so outside code sees them only through
 * equals, hashCode and toString. The no-arg constructor gives each field an empty string or a
 * fresh BookResultData, so none starts null.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;
import app.util.RecyclerViewUtils;

public final class BookInsertResponse implements Serializable {
    private final String resultCode;
    private final BookResultData resultData;
    private final String resultMessage;

    public BookInsertResponse() {
        BookResultData resultData = new BookResultData();
        this.resultCode = "";
        this.resultMessage = "";
        this.resultData = resultData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookInsertResponse)) {
            return false;
        }
        BookInsertResponse that = (BookInsertResponse) other;
        if (!Intrinsics.areEqual(this.resultCode, that.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, that.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultData, that.resultData)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from resultCode times 31, folds in resultMessage through hashCombine with factor 31,
     * then adds resultData's hash. This follows the field order equals uses, so equal objects hash
     * alike. hashCode is called on resultCode and resultData directly, so either one being null
     * throws here, while equals, through Intrinsics.areEqual, accepts nulls.
     */
    @Override
    public final int hashCode() {
        int i = this.resultCode.hashCode() * 31;
        int b = RecyclerViewUtils.hashCombine(this.resultMessage, i, 31);
        return this.resultData.hashCode() + b;
    }

    @Override
    public final String toString() {
        String resultCode = this.resultCode;
        String resultMessage = this.resultMessage;
        BookResultData resultData = this.resultData;
        StringBuilder builder = AnalyticsUtil.of("BookInsertResponse(resultCode=", resultCode, ", resultMessage=", resultMessage, ", resultData=");
        builder.append(resultData);
        builder.append(")");
        return builder.toString();
    }
}
