/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internals: role `SessionHandler`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package platform;

public class SessionHandler {
    public tracking.RequestTracker requests;
    public long nextTimestamp() { return 0; }
}
