/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging MessengerIpcClient, needs Google Play services) under the name the merged code uses: the requests waiting for a reply, by id. */
package achievement.response;

import android.util.SparseArray;

public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public boolean idle = true;

    public synchronized void checkIdle() {
        idle = pendingRequests.size() == 0;
    }
}
