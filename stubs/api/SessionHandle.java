/* Stand-in for the camera stack (CameraX / camera2) internals (firebase-crashlytics / camera session handle (close())) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class SessionHandle {
    public void close() {}
}
