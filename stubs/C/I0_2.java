/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.UseCaseConfigFactory.CaptureType (obfuscated; IMAGE_ANALYSIS)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class I0_2 {
    public static final C.I0_2 IMAGE_ANALYSIS = new I0_2();
}
