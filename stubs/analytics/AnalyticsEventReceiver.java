/* Stand-in for Firebase Crashlytics' analytics event receiver (needs Google Play services) under the name the merged code uses: is handed each analytics event with its name. */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String name);
}
