/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core (ImageCapture / Preview / SurfaceRequest internals): role `RequestHolder`) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package capture;

public class RequestHolder {
    public capture.RequestHolder.Callback callback;
    public java.util.List listeners = new java.util.ArrayList();
    public java.lang.Object lock;
    public capture.HttpResponse response;
    public static class Callback {
        public void onClosed() {}
    }
}
