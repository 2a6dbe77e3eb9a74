/* Stand-in for the camera stack (CameraX) future utilities: runs a callable and hands back its
 * outcome as a completed future. */
package util;

import java.util.concurrent.Callable;

public class AsyncSupport {
    public static concurrent.ResultFuture toFuture(Callable<?> callable) {
        concurrent.ResultFuture future = new concurrent.ResultFuture();
        try {
            future.setResult(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }
}
