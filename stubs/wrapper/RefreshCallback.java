/* Stand-in for Google Play services internals (gms PackageManager wrapper (getPackageInfo)) under the name the merged code uses; no Play services logic is rebuilt, only the members the code calls are here. */
package wrapper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class RefreshCallback {
    public final Context context;

    public RefreshCallback(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
