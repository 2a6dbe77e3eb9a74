/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `q_2` of androidx.camera.camera2.internal (obfuscated; CaptureSession / state)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here; d() is the string join the merged code calls (a + b). */
package t;

public class q_2 {
    public static java.lang.String d(java.lang.String p0, java.lang.String p1) { return p0 + p1; }
    public static int j(java.lang.Object p0) { return 0; }
    public static java.lang.String l(java.lang.Object p0) { return java.lang.String.valueOf(p0); }
}
