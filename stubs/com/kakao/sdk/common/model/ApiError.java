/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): an error the API answered with. */
package com.kakao.sdk.common.model;

public final class ApiError extends KakaoSdkError {
    private final int statusCode;
    private final ApiErrorCause reason;
    private final ApiErrorResponse response;

    public ApiError(int statusCode, ApiErrorCause reason, ApiErrorResponse response) {
        super(response != null ? response.getMsg() : null);
        this.statusCode = statusCode;
        this.reason = reason;
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
