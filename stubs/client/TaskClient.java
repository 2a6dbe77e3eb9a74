/* Stand-in for Google Play services internals (gms GoogleApi client (execute(...).addListener)) under the name the merged code uses: a location request answered with the fused location client's last location. */
package client;

import android.content.Context;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class TaskClient {
    private final Context context;

    public TaskClient(Context context) {
        this.context = context;
    }

    public Call request(int method, Object options) { return new Call(context); }

    public static class Call {
        private final Context context;

        Call(Context context) {
            this.context = context;
        }

        /** The listener gets the last location known to the device (null when none is) on the main thread. */
        @SuppressWarnings("unchecked")
        public void addListener(Object listener) {
            LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                    .addOnSuccessListener((OnSuccessListener) listener);
        }
    }
}
