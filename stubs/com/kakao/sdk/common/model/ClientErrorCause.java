/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the causes of a client-side error. */
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    Cancelled, NotSupported, TokenNotFound, Unknown
}
