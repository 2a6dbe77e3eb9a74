/* Stand-in for a Google datatransport / Play services worker internal (needs Google Play services) under the name the merged code uses: a result source, the listener it is delivered to, and the semaphore that keeps deliveries apart. */
package jobs;

import listeners.ResultListener;

import java.util.concurrent.Semaphore;

public class ShareWorker {
    public interface ResultHolder {
        Object getResult();
    }

    public final Semaphore semaphore;
    public final ResultHolder resultHolder;
    public ResultListener listener;

    public ShareWorker(Semaphore semaphore, ResultHolder resultHolder, ResultListener listener) {
        this.semaphore = semaphore;
        this.resultHolder = resultHolder;
        this.listener = listener;
    }
}
