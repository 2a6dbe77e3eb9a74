/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the reply holding a one-time agreement token. */
package com.kakao.sdk.auth.model;

public final class AgtResponse {
    public String agt;

    public String getAgt() {
        return agt;
    }
}
