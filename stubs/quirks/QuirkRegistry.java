/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat.quirk.DeviceQuirks / Quirks: role `QuirkRegistry`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package quirks;

public class QuirkRegistry {
    public static QuirkRegistry current;
    public <T> T b(java.lang.Class p0) { return null; }
    public <T> T get(java.lang.Class p0) { return null; }
}
