/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.InitializationException / CameraUnavailableException) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package common;

public class CameraInitException extends java.lang.RuntimeException {
}
