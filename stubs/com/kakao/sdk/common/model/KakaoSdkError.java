/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the base of the SDK errors. */
package com.kakao.sdk.common.model;

public abstract class KakaoSdkError extends RuntimeException {
    public KakaoSdkError(String msg) {
        super(msg);
    }
}
