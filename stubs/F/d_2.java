/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `d_2` of androidx.camera.core.impl.utils.futures (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package F;

public class d_2 {
    public java.lang.Object y;
}
