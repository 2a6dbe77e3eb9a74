/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the context header of SDK requests. */
package com.kakao.sdk.common.model;

public interface ContextInfo {
    String getKaHeader();
}
