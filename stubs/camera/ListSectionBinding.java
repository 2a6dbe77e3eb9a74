/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.camera2.internal (Camera2 session/device internals): role `ListSectionBinding`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package camera;

public class ListSectionBinding {
    public java.lang.Object divider;
    public java.lang.Object emptyLayout;
    public java.lang.Object footerLayout;
    public java.lang.Object recyclerView;
}
