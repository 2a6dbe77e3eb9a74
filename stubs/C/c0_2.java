/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `c0_2` of androidx.camera.core.impl (obfuscated; Config/UseCaseConfig)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class c0_2 extends core.MutableConfig {
}
