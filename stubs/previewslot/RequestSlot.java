/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.SurfaceRequest internals: role `RequestSlot`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package previewslot;

public class RequestSlot {
    public cancellation.Cancelable cancelable;
    public java.lang.Object pendingSurface;
    public api.SurfaceRequest request;
}
