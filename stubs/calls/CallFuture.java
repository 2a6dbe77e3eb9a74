/* Stand-in for Retrofit's cancelling future (the future of retrofit2.CompletableFutureCallAdapterFactory, package-private in the served Retrofit) under the name the merged code uses: a future for a call's result that cancels the call when it is cancelled. */
package calls;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

public class CallFuture extends CompletableFuture<Object> {
    private final Call<?> call;

    public CallFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
