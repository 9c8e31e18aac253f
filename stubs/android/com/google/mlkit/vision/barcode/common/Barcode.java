// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode.common.Barcode), not served
// by any registry here: only the members this app calls.
package com.google.mlkit.vision.barcode.common;

/**
 * One detected code.
 */
public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * The code's content as encoded, e.g. the text of a QR code.
     */
    public String getRawValue() {
        return rawValue;
    }
}
