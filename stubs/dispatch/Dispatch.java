/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.processing internal runnable: role `Dispatch`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package dispatch;

public class Dispatch {
    public Dispatch(glprocessing.SurfaceProvider p0, int p1, glprocessing.PendingSurface p2) {}
    public Dispatch(dualsurface.TextureProvider p0, int p1, glprocessing.PendingSurface p2) {}
}
