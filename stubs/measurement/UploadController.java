/* Stand-in for a Play services measurement internal (com.google.android.gms.measurement.internal, needs Google Play services) under the name the merged code uses; no measurement logic is rebuilt, only the members the merged code touches are here. */
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class UploadController {
    public UploadController() {
    }

    public UploadController(Object p0) {
    }

    public Object app;

    public void checkThread() {
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void init() {
    }

    public boolean isConnected() {
        return false;
    }

    public void start() {
    }

    public void validate() {
    }
}
