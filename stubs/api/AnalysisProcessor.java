/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageAnalysisAbstractAnalyzer (renamed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. A frame the camera delivers goes to the analyzer on the analyzer's executor (the device stand-in delivers none). */
package api;

public class AnalysisProcessor {
    public java.lang.Object analyzer;
    public java.lang.Object executor;
    public final java.lang.Object lock = new Object();

    public void onFrame(imagedata.PlaneData frame) {
        synchronized (lock) {
            ResultForwarder target = (ResultForwarder) analyzer;
            ((java.util.concurrent.Executor) executor).execute(() -> target.analyze(frame));
        }
    }
}
