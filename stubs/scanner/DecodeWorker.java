/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.DecoderThread) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package scanner;

public class DecodeWorker {
    public camera.CameraSession cameraInstance;
    public android.graphics.Rect cropRect;
    public scanner.FrameDecoder decoder;
    public com.journeyapps.barcodescanner.camera.PreviewCallback previewCallback;
    public android.os.Handler resultHandler;
}
