/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.camera.AutoFocusManager) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package camera;

public class FocusManager {
    public void focus() {}
}
