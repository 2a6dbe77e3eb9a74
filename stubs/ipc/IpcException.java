/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging MessengerIpcClient, needs Google Play services) under the name the merged code uses: the failure a request ends with. */
package ipc;

public class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
