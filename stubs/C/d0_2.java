/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.MutableOptionsBundle (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class d0_2 extends C.c0_2 {
    public <T> T b(C.c_2 p0) { return null; }
    public static <T> T j() { return null; }
    public void q(C.c_2 p0, java.lang.Object p1) {}
}
