/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): an error raised on the device (no sign-in, no app). */
package com.kakao.sdk.common.model;

public final class ClientError extends KakaoSdkError {
    private final ClientErrorCause reason;

    public ClientError(ClientErrorCause reason, String msg) {
        super(msg);
        this.reason = reason;
    }

}
