/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core / core.impl internals: role `ItemInfo3ViewHolder`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package core;

public class ItemInfo3ViewHolder {
    public static <T> T from(core.MutableConfig p0) { return null; }
    public static <T> T from(java.lang.Object p0) { return null; }
}
