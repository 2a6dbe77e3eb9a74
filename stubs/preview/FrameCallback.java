/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.camera.PreviewCallback) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package preview;

public class FrameCallback {
}
