/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core (ImageCapture / Preview / SurfaceRequest internals): role `EditTextHelper`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package capture;

public class EditTextHelper {
    public EditTextHelper(android.widget.EditText p0) {}
}
