/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `K_2` of androidx.camera.camera2.internal (obfuscated; CaptureSession / state)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package t;

public class K_2 {
    public java.lang.Object a;
    public t.K_2.Pending d;
    public java.lang.Object i;
    public void d() {}
    public static class Pending {
        public void q() {}
    }
}
