/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera ProcessCameraProvider future mapper) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package callbacks;

public class CallbackWrapper {
    public CallbackWrapper(api.ResultForwarder p0, int p1) {}
}
