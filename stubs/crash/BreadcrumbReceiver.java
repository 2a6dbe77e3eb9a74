/* Stand-in for a Firebase Crashlytics internal (needs Google Play services) under the name the merged code uses; no crash reporting is rebuilt: receives analytics events for the crash core's breadcrumb log. */
package crash;

import analytics.AnalyticsEventReceiver;

import android.os.Bundle;

public class BreadcrumbReceiver implements AnalyticsEventReceiver {
    public final CrashCore core;

    public BreadcrumbReceiver(CrashCore core) {
        this.core = core;
    }

    @Override
    public void onEvent(Bundle params, String name) {
        core.log.append(name).append(' ').append(params).append('\n');
    }
}
