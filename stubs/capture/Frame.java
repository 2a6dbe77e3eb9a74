/* Stand-in for barcode scanning internals (com.journeyapps.barcodescanner.SourceData) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package capture;

public class Frame {
    public int format;
    public imagedata.PlaneData planes;
    public int rotation;
}
