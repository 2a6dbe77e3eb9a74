/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.Preview (built by AuthCallback(2).build() = Preview.Builder role)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class CaptureUseCase extends api.UseCase {
}
