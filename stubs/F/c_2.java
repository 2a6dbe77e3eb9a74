/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `c_2` of androidx.camera.core.impl.utils.futures (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package F;

public interface c_2 {
}
