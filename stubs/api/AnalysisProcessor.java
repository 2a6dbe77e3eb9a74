/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageAnalysisAbstractAnalyzer (renamed)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class AnalysisProcessor {
    public java.lang.Object analyzer;
    public java.lang.Object executor;
    public java.lang.Object lock;
}
