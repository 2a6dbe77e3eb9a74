/* Stand-in for Retrofit's call adapter role (the body adapter of retrofit2.CompletableFutureCallAdapterFactory, package-private in the served Retrofit) under the name the merged code uses: turns a call into the value handed to the caller. */
package calls;

import java.lang.reflect.Type;

import retrofit2.Call;

public interface ResponseAdapter {
    Object adapt(Call<Object> call);

    Type getType();
}
