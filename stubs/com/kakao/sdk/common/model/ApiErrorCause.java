/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the causes of an API error. */
package com.kakao.sdk.common.model;

public enum ApiErrorCause {
    Unknown
}
