/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.CameraX setup) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. The camera coordinator starts in mode 0 (no concurrent cameras). */
package common;

public class CameraSetup {
    public common.CameraSetup.Coordinator coordinator = new Coordinator();
    public static class Coordinator {
        public int operatingMode;
    }
}
