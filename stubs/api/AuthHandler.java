/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera Preview.SurfaceProvider (onRequest(SurfaceRequest))) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class AuthHandler {
    public void onRequest(api.SurfaceRequest p0) {}
}
