/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `j0_2` of androidx.camera.core.impl (obfuscated; Config/UseCaseConfig)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class j0_2 {
    public static C.G0_2 i(C.d0_2 p0) { return null; }
}
