/* Stand-in for the Kakao SDK's settings object (com.kakao.sdk.common.KakaoSdk, not served by the registry) under the name the application's start-up code uses: its properties are kept in app.util.SdkConfig, where the API client reads them. */
package config

import app.util.SdkConfig
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.ServerHosts

object KakaoConfig {
    var debugMode: Boolean
        get() = SdkConfig.debugMode
        set(value) { SdkConfig.debugMode = value }

    var serverHosts: ServerHosts?
        get() = SdkConfig.hosts
        set(value) { SdkConfig.hosts = value }

    var approvalType: ApprovalType?
        get() = SdkConfig.approvalType
        set(value) { SdkConfig.approvalType = value }

    var contextInfo: ApplicationContextInfo?
        get() = SdkConfig.applicationContextInfo
        set(value) { SdkConfig.applicationContextInfo = value }
}
