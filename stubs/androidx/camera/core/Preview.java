/* Stand-in for CameraX (androidx.camera, not served by the registry; needs a camera device): the preview use case; only its SurfaceProvider is used by the code. */
package androidx.camera.core;

public final class Preview {
    private Preview() {
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
