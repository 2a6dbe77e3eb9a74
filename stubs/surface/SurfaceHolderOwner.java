/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.view.SurfaceViewImplementation internals: role `SurfaceHolderOwner`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package surface;

public class SurfaceHolderOwner {
    public surface.SurfaceImpl surfaceImpl;
}
