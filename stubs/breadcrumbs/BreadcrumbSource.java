/* Stand-in for Firebase Crashlytics' breadcrumb source (needs Google Play services) under the name the merged code uses: is given the receiver that breadcrumbs go to. */
package breadcrumbs;

import crash.BreadcrumbReceiver;

public interface BreadcrumbSource {
    void setEventReceiver(BreadcrumbReceiver receiver);
}
