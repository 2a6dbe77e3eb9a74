/* Stand-in for the camera stack (CameraX / camera2) internals (androidx.camera.core.ImageAnalysis (renamed; has .processor)) under the name the merged code uses; no camera pipeline is rebuilt, only the members the code calls are here. */
package api;

public class CameraBinder extends api.UseCase {
    public java.lang.Object analyzer;
    public final java.lang.Object lock = new Object();
    public final api.AnalysisProcessor processor = new AnalysisProcessor();
    public CameraBinder(core.CameraConfig p0) {}
    public void activate() {}
}
