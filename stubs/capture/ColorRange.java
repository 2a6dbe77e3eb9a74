/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core (ImageCapture / Preview / SurfaceRequest internals): role `ColorRange`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package capture;

public enum ColorRange {
    HDR;
}
