/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the app key and context of the app using the SDK. */
package com.kakao.sdk.common.model;

import android.content.Context;

public final class ApplicationContextInfo implements ContextInfo, ApplicationInfo {
    private final String appKey;
    private final String kaHeader;
    private final String clientId;
    private final String redirectUri;

    public ApplicationContextInfo(Context context, String appKey, SdkIdentifier sdkIdentifier) {
        this.appKey = appKey;
        this.clientId = appKey;
        this.redirectUri = "kakao" + appKey + "://oauth";
        // The SDK's header also names language, screen and device.
        this.kaHeader = sdkIdentifier.getIdentifier() + " os/android-" + android.os.Build.VERSION.SDK_INT
                + " origin/" + context.getPackageName();
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getKaHeader() {
        return kaHeader;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getRedirectUri() {
        return redirectUri;
    }
}
