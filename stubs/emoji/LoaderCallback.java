package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import util.InitCallback;

/**
 * Stand-in for the loader callback that AndroidX emoji2's initializer wraps around its own callback
 * under an invented name: it passes a failure on and shuts the loading pool down.
 */
public class LoaderCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
