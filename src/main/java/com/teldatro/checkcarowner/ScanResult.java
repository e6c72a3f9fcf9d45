/*
 * Carries a zxing Result so the one-row readers can return their own type; every getter reads
 * straight from that Result.
 */
package com.teldatro.checkcarowner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

/**
 * A decoded barcode: wraps zxing's (final) {@link Result}.
 */
public class ScanResult {

    public final Result result;

    public ScanResult(Result result) {
        this.result = result;
    }

    /**
     * zxing's Result stamps the current time when it is built, so this records when this object
     * was created.
     */
    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        this(new Result(text, rawBytes, resultPoints, format));
    }

    public String getText() {
        return result.getText();
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public ResultPoint[] getResultPoints() {
        return result.getResultPoints();
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return result.getResultMetadata();
    }

    /**
     * This writes into the wrapped Result, so any other holder of that Result sees the added
     * metadata.
     */
    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        result.putAllMetadata(metadata);
    }
}
