/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.utils.futures / concurrent-futures internals: role `ResultFuture`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package futures;

public class ResultFuture extends futures.BaseFuture {
    public java.lang.Object input;
    public void cancel(boolean p0) {}
}
