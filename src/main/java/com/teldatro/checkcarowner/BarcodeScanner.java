/*
 * Declares read-only queries about a barcode scanner's camera setup (device, torch, focus,
 * orientation, framing, zoom) and its ZXing decoding options. Each body is throw null, so every
 * call ends in a NullPointerException rather than returning a value.
 */
package com.teldatro.checkcarowner;

import android.graphics.Rect;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class BarcodeScanner {
    public boolean isOpen() {
        throw null;
    }

    public int getCameraId() {
        throw null;
    }

    public boolean isTorchOn() {
        throw null;
    }

    public boolean isAutoFocus() {
        throw null;
    }

    public int getOrientation() {
        throw null;
    }

    public boolean isMirrored() {
        throw null;
    }

    public Rect getFramingRect() {
        throw null;
    }

    public float getZoomLevel() {
        throw null;
    }

    public boolean isMultiFormat() {
        throw null;
    }

    public Map<DecodeHintType, Object> getDecodeHints() {
        throw null;
    }

    public boolean isInverted() {
        throw null;
    }
}
