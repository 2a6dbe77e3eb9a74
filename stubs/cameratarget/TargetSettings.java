/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.internal (TargetConfig / IoConfig): role `TargetSettings`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cameratarget;

public class TargetSettings {
    public static final java.lang.String TARGET_CLASS = "TargetSettings.TARGET_CLASS";
    public static final java.lang.String TARGET_NAME = "TargetSettings.TARGET_NAME";
}
