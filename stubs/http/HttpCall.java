/* Stand-in for Retrofit's executor callback call (the call wrapper in retrofit2.DefaultCallAdapterFactory, package-private in the served Retrofit) under the name the merged code uses: a call that forwards to the call it wraps, kept in job. */
package http;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HttpCall implements Call {
    public final Call job;

    public HttpCall(Call job) {
        this.job = job;
    }

    @Override
    public Response execute() throws IOException {
        return job.execute();
    }

    @Override
    public void enqueue(Callback callback) {
        // Unlike Retrofit, callbacks are not posted to the callback executor.
        job.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return job.isExecuted();
    }

    @Override
    public void cancel() {
        job.cancel();
    }

    @Override
    public boolean isCanceled() {
        return job.isCanceled();
    }

    @Override
    public Call clone() {
        return new HttpCall(job.clone());
    }

    @Override
    public Request request() {
        return job.request();
    }

    @Override
    public Timeout timeout() {
        return job.timeout();
    }
}
