/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core ResolutionSelector/ViewPort provider (misnamed; DEFAULT_OPTION)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class LocationUpdateListener extends api.UseCase {
    public static java.lang.Object DEFAULT_OPTION;
    public java.lang.Object option;
    public LocationUpdateListener(core.ConfigWrapper p0) {}
    public void setSurfaceProvider(androidx.camera.core.Preview.SurfaceProvider p0) {}
}
