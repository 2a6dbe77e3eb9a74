/* Stand-in for Firebase Crashlytics' analytics event logger (needs Google Play services) under the name the merged code uses: records an analytics event as a breadcrumb. */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void recordBreadcrumb(Bundle bundle, String name);
}
