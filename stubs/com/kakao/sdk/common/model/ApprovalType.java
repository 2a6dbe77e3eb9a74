/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the approval type sent with a login. */
package com.kakao.sdk.common.model;

public final class ApprovalType {
}
