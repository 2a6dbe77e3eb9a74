/* Stand-in for Retrofit's future callback (the body callback of retrofit2.CompletableFutureCallAdapterFactory, package-private in the served Retrofit) under the name the merged code uses: completes the future with the body of a successful response, or with the failure; the kind says which merged callback it was. */
package callbacks;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FutureCallback implements Callback<Object> {
    public final CompletableFuture<Object> future;
    public final int kind;

    public FutureCallback(CompletableFuture<Object> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable error) {
        future.completeExceptionally(error);
    }
}
