/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.internal.TargetConfig (obfuscated; G_3 = OPTION_TARGET_CLASS, F = OPTION_TARGET_NAME)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package G;

public class k {
    public static final C.c_2 F = new C.c_2();
    public static final C.c_2 G_3 = new C.c_2();
}
