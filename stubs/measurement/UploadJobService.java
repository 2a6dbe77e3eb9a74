/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import android.content.Intent;
import android.os.IBinder;

public class UploadJobService extends android.app.Service {
    public void finishJob(android.app.job.JobParameters params) {
    }

    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
