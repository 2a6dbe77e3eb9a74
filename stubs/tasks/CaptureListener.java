/* Stand-in for the camera stack (CameraX / camera2) internals (camera2 capture listener (same-package reference)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package tasks;

public class CaptureListener {
}
