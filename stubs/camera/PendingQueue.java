/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `PendingQueue`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class PendingQueue {
    public java.lang.Object lock;
    public java.util.List pending = new java.util.ArrayList();
    public void flush(java.lang.Object p0) {}
}
