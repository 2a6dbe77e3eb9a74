/* Stand-in for the camera stack (CameraX / camera2) internals (obfuscated class `a_2` of androidx.camera.camera2.internal.compat.quirk (obfuscated)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package w;

public class a_2 {
    public static final quirks.QuirkRegistry a = new quirks.QuirkRegistry();
}
