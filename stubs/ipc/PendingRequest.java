/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging, needs Google Play services) under the name the merged code uses; only the members the merged code touches are here. */
package ipc;

public class PendingRequest {
    public void fail(Object p0) {
    }

    public int requestId;
}
