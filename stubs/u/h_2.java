/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `h_2` of androidx.camera.camera2.internal.compat (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package u;

public class h_2 {
    public <T> T a(android.hardware.camera2.CameraCharacteristics.Key p0) { return null; }
}
