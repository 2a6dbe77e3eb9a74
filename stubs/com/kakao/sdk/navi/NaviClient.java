/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the navigation client: tells whether the navigation app is installed and builds the intent that opens it on a destination. */
package com.kakao.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kakao.sdk.navi.model.Location;
import com.kakao.sdk.navi.model.NaviOption;

public final class NaviClient {
    private static final NaviClient INSTANCE = new NaviClient();
    private static final String NAVI_PACKAGE = "com.locnall.KimGiSa";

    public static NaviClient getInstance() {
        return INSTANCE;
    }

    public boolean isKakaoNaviInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(NAVI_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Intent navigateIntent(Location destination, NaviOption option) {
        Uri uri = new Uri.Builder().scheme("kakaonavi-sdk").authority("navigate")
                .appendQueryParameter("name", destination.getName())
                .appendQueryParameter("x", destination.getX())
                .appendQueryParameter("y", destination.getY())
                .appendQueryParameter("coord_type", option.getCoordType().name().toLowerCase())
                .build();
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(NAVI_PACKAGE);
    }
}
