/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `CameraStates`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class CameraStates {
    public static java.lang.String describeState(java.lang.Object p0) { return java.lang.String.valueOf(p0); }
    public static int stateCode(java.lang.Object p0) { return 0; }
}
