/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2 internal callable (timestamp)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package timing;

public class TimestampCallable {
    public TimestampCallable(platform.SessionHandler p0, long p1) {}
}
