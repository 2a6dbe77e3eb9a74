/* Stand-in for barcode scanning internals (obfuscated class `a_2` of ML Kit barcode internal (obfuscated)) under the name the merged code uses; no barcode decoding is rebuilt, only the members the code calls are here. */
package t4;

public class a_2 {
}
