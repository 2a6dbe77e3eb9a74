/* Stand-in for the camera stack (CameraX) internals (the camera provider future, a ListenableFuture under a misleading name) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. A FutureTask whose listeners run on their executors once it is done. */
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class IMeasurementService extends FutureTask<Object> {
    private final List<Runnable> listeners = new ArrayList<>();

    public IMeasurementService(Callable<Object> work) {
        super(work);
    }

    public void addListener(java.lang.Object listener, Executor executor) {
        Runnable call = () -> executor.execute((Runnable) listener);
        synchronized (listeners) {
            if (!isDone()) {
                listeners.add(call);
                return;
            }
        }
        call.run();
    }

    @Override
    protected void done() {
        synchronized (listeners) {
            listeners.forEach(Runnable::run);
            listeners.clear();
        }
    }
}
