/* Stand-in for the concurrent-futures completer (androidx.concurrent.futures internals) that the merged
 * camera code in app.academy.ui.ViewUpdateTask completes; it keeps the first value or failure set. */
package concurrent;

public class Completer {
    public Object value;
    public Throwable failure;
    public boolean done;

    /**
     * Only stores; notifies no future.
     */
    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        done = true;
        return true;
    }
}
