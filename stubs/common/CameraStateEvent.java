/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.CameraState (StateError)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package common;

public class CameraStateEvent {
    public CameraStateEvent(int p0, java.lang.Object p1) {}
}
