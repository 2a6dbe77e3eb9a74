/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the options of a navigation request. */
package com.kakao.sdk.navi.model;

public final class NaviOption {
    private final CoordType coordType;

    public NaviOption(CoordType coordType) {
        this.coordType = coordType;
    }

    public CoordType getCoordType() {
        return coordType;
    }
}
