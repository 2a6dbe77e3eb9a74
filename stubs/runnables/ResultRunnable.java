/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internal runnable) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package runnables;

public class ResultRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object result;

    public ResultRunnable(Object target, int kind, Object result) {
        this.target = target;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        // The camera/font callback that would receive the result is not rebuilt.
    }
}
