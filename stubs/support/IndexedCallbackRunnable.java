/* Stand-in for the camera stack (CameraX / camera2) internals (camera/gms runnable) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package support;

public class IndexedCallbackRunnable implements Runnable {
    public final Object target;
    public final int index;
    public final int kind;

    public IndexedCallbackRunnable(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The camera/font callback that would receive the failure code is not rebuilt.
    }
}
