/* Stand-in for the Kakao SDK's log helper (com.kakao.sdk.common.util.SdkLog, not served by the registry) under the name the merged code uses: writes to the Android log under the tag "KakaoSdk", and turns a query map into its string form. */
package common;

import android.util.Log;

import java.util.Map;

public final class ErrorLogger {
    private static final String TAG = "KakaoSdk";

    public static void log(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logThrowable(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    // Joins the entries as key=value pairs separated by '&', in the map's own order.
    public static String toLogString(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
