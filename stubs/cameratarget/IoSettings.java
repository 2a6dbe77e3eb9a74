/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.internal (TargetConfig / IoConfig): role `IoSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameratarget;

public class IoSettings {
    public static final java.lang.String IO_EXECUTOR = "IoSettings.IO_EXECUTOR";
}
