/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (RequestMonitor): role `RequestMonitor`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package monitor;

public class RequestMonitor {
    public java.lang.Object listeners;
}
