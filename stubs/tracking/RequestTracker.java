/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internal request tracker) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tracking;

public class RequestTracker {
    public java.lang.Object callbacks;
    public java.util.List pending = new java.util.ArrayList();
}
