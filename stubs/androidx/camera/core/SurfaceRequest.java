/* Stand-in for CameraX (androidx.camera, not served by the registry; needs a camera device): a request for a surface to show the preview on; the stand-in camera has no frames, so a request only records whether it was answered. */
package androidx.camera.core;

public final class SurfaceRequest {
    private boolean willNotProvideSurface;

    public boolean willNotProvideSurface() {
        if (willNotProvideSurface) {
            return false;
        }
        willNotProvideSurface = true;
        return true;
    }
}
