/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the app key facts used by the sign-in flow. */
package com.kakao.sdk.common.model;

public interface ApplicationInfo {
    String getClientId();

    String getRedirectUri();
}
