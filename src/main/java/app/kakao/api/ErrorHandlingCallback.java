/*
 * Retrofit callback that reduces every outcome to one deliver(data, error) call. A non-null body
 * is delivered as data; otherwise the error body is parsed into an ApiError and routed through
 * onFailure, which also handles transport failures. logErrors only switches logging on and never
 * changes what is delivered.
 */
package app.kakao.api;

import com.google.gson.Gson;
import com.kakao.sdk.common.model.ApiError;
import com.kakao.sdk.common.model.ApiErrorCause;
import com.kakao.sdk.common.model.ApiErrorResponse;

import common.ErrorLogger;
import common.JsonUtils;
import common.SdkLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ErrorHandlingCallback implements Callback {
    public final boolean logErrors;

    public ErrorHandlingCallback(boolean logErrors) {
        this.logErrors = logErrors;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        String errorPayload = null;
        Object body = response.body();
        if (body != null) {
            if (logErrors) {
                Lazy logger = SdkLogger.instance;
                ErrorLogger.log(body);
            }
            deliver(body, null);
            return;
        }

        // Reached for error statuses and for any response whose body is null.
        HttpException errorResponse = new HttpException(response);

        // Parse the error body into an ApiError; any failure while doing so is delivered instead.
        Throwable result;
        try {
            Response wrapped = errorResponse.response();
            if (wrapped != null) {
                ResponseBody errorBody = wrapped.errorBody();
                if (errorBody != null) {
                    errorPayload = errorBody.string();
                }
            }
            Gson gson = JsonUtils.GSON;
            // With no error body the payload is still null and this check throws; the catch
            // delivers that exception instead.
            Intrinsics.checkNotNull(errorPayload);
            ApiErrorResponse errorModel = (ApiErrorResponse) JsonUtils.fromJson(errorPayload, ApiErrorResponse.class);
            // The numeric code is parsed as JSON into the cause enum, so -401 is read as the text
            // -401; when Gson finds no matching constant it returns null, which becomes Unknown.
            ApiErrorCause errorCause = (ApiErrorCause) JsonUtils.fromJson(
                    String.valueOf(errorModel.getCode()), ApiErrorCause.class);
            result = new ApiError(errorResponse.code(), errorCause == null ?
                    ApiErrorCause.Unknown :
                    errorCause, errorModel);
        } catch (Throwable deserializationError) {
            result = deserializationError;
        }
        onFailure(call, result);
    }

    public abstract void deliver(Object data, Throwable error);

    @Override
    public final void onFailure(Call call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Unwrapping means callers see the original throwable rather than the IOException wrapper.
        if (error instanceof CallFailureException) {
            error = ((CallFailureException) error).origin;
        }

        if (logErrors) {
            Lazy logger = SdkLogger.instance;
            ErrorLogger.logThrowable(error);
        }

        deliver(null, error);
    }
}
