/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.impl.Config.Option (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package C;

public class c_2 {
}
