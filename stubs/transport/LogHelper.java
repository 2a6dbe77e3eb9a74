/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging MessengerIpcClient, needs Google Play services) under the name the merged code uses: debug logging of a request id with a message. */
package transport;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void debug(int requestId, String message, String tag) {
        Log.d(tag, message + requestId);
    }
}
