/* Stand-in for barcode scanning internals (ML Kit detection task) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package app.util;

public class DetectionTask {
    public void addListener(detection.DetectionCallback p0) {}
}
