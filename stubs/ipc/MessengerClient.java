/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging, needs Google Play services) under the name the merged code uses; only the members the merged code touches are here. */
package ipc;

public class MessengerClient {
    public void finishIfIdle() {
    }

    public final android.util.SparseArray<Object> requests = new android.util.SparseArray<>();
}
