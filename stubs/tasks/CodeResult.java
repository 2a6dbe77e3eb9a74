/* Stand-in for barcode scanning internals (ML Kit barcode result) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package tasks;

public interface CodeResult {
}
