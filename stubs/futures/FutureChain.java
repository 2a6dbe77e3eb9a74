/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures / concurrent-futures internals: role `FutureChain`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futures;

import java.util.concurrent.Executor;

public class FutureChain {
    // Passes a finished future's value or failure on to the completer, on the given executor
    // (inline when none is given). propagateCancel has nothing to cancel here: the futures are done.
    public static void propagate(boolean propagateCancel, concurrent.ResultFuture source, concurrent.Completer target, Executor executor) {
        Runnable pass = () -> {
            if (source.failure != null) {
                target.setException(source.failure);
            } else {
                target.set(source.value);
            }
        };
        if (executor == null) {
            pass.run();
        } else {
            executor.execute(pass);
        }
    }
}
