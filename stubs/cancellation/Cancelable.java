/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera / concurrent-futures cancellation internals: role `Cancelable`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package cancellation;

public class Cancelable {
    public void cancel() {}
}
