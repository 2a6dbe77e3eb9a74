/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.camera.CameraInstance runnable) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package camera;

public class CameraTask implements java.lang.Runnable {
    public CameraTask(camera.CameraSession p0, com.journeyapps.barcodescanner.camera.PreviewCallback p1, int p2) {}
    public void run() {}
}
