/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.UseCaseConfig (obfuscated; B = OPTION_CAPTURE_TYPE)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class G0_2 {
    public static final C.c_2 B = new C.c_2();
}
