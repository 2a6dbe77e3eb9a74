/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `Q_2` of androidx.camera.camera2.internal (obfuscated; CaptureSession / state)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package t;

public class Q_2 {
    public java.lang.Object d;
    public java.lang.Object f;
    public Q_2(int p0) {}
}
