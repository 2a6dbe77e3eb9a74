/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `CameraInfoEntry`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class CameraInfoEntry {
    public CameraInfoEntry(android.content.Context p0, java.lang.String p1, cameracompat.CameraManagerAccess p2, cameraconfig.CameraSlots p3) {}
}
