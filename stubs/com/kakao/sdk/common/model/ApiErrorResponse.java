/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the error body of an API reply (read with Gson). */
package com.kakao.sdk.common.model;

public final class ApiErrorResponse {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
