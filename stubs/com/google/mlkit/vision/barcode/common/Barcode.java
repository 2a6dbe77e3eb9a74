/* Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, not served; needs a camera): a scanned code, its raw text and its value type. There is no camera or detector here: a test or run makes the Barcode it feeds to the code's result callback. */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final String rawValue;
    private final int valueType;

    public Barcode(String rawValue, int valueType) {
        this.rawValue = rawValue;
        this.valueType = valueType;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getValueType() {
        return valueType;
    }
}
