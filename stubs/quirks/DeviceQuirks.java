/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal.compat.quirk.DeviceQuirks / Quirks: role `DeviceQuirks`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package quirks;

public class DeviceQuirks {
    public static final quirks.QuirkRegistry instance = new quirks.QuirkRegistry();
}
