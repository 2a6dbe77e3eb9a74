/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.camera.CameraManager / camera2 session) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package camera;

public class CameraSession {
    public boolean closing;
    public int errorCode;
    public camera.CameraSession.ErrorHandler errorHandler;
    public android.os.Handler handler;
    public java.lang.Object opening;
    public java.util.List pendingItems = new java.util.ArrayList();
    public int state;
    public static java.lang.String errorName(int p0) { return "ERROR_" + p0; }
    public void finishClose() {}
    public void log(java.lang.String p0, java.lang.Throwable p1) {}
    public void reopen(boolean p0) {}
    public void start(boolean p0) {}
    public static class ErrorHandler {
        public void handle() {}
    }
}
