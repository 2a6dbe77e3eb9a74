/* Stand-in for Play services cloud messaging RPC internals (com.google.android.gms.cloudmessaging MessengerIpcClient, needs Google Play services) under the name the merged code uses: one pending request, its type (0 for one-way) and its outcome. */
package achievement.response;

import android.os.Bundle;

import ipc.IpcException;

import java.util.concurrent.CompletableFuture;

public class IpcRequest {
    public final int requestId;
    public final int requestType;
    public final CompletableFuture<Bundle> result = new CompletableFuture<>();

    public IpcRequest(int requestId, int requestType) {
        this.requestId = requestId;
        this.requestType = requestType;
    }

    public void finish(Bundle data) {
        result.complete(data);
    }

    public void fail(IpcException error) {
        result.completeExceptionally(error);
    }
}
