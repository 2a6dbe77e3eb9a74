/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `S_2` of androidx.camera.core.impl (obfuscated; Config/UseCaseConfig)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class S_2 extends C.G0_2 {
    public S_2(java.lang.Object p0) {}
}
