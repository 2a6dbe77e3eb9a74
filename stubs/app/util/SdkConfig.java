/* Stand-in for the Kakao SDK's settings holder (com.kakao.sdk.common.KakaoSdk, not served by the registry) under the name the merged code uses: the app's context info and the API hosts, set once at start (config.KakaoConfig writes them) and read by the API client. */
package app.util;

import com.kakao.sdk.common.model.ApplicationContextInfo;
import com.kakao.sdk.common.model.ApprovalType;
import com.kakao.sdk.common.model.ServerHosts;

public final class SdkConfig {
    public static ApplicationContextInfo applicationContextInfo;
    public static ServerHosts hosts;
    public static ApprovalType approvalType;
    public static boolean debugMode;

    private SdkConfig() {
    }
}
