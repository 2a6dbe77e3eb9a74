/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the coordinate systems of the navigation SDK. */
package com.kakao.sdk.navi.model;

public enum CoordType {
    WGS84, KATEC
}
