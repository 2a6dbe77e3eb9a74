/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core (ImageCapture / Preview / SurfaceRequest internals): role `PhotoCapture`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package capture;

public class PhotoCapture extends api.CaptureUseCase {
    public static final capture.PhotoCaptureDefaults DEFAULTS = new capture.PhotoCaptureDefaults();
    public PhotoCapture(cameraconfig.CaptureSettings p0) {}
}
