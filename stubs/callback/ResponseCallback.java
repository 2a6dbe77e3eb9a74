/* Stand-in for an unidentified library's completion handle (listed as an okhttp3.Callback in the analysis) under the name the merged code uses: completed once, with a value or a failure, read through its future. */
package callback;

import java.util.concurrent.CompletableFuture;

public class ResponseCallback {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }

    public boolean fail(Throwable error) {
        return future.completeExceptionally(error);
    }
}
