/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the token a login hands back. */
package com.kakao.sdk.auth.model;

public final class OAuthToken {
    private final String accessToken;
    private final String refreshToken;

    public OAuthToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

}
