package com.teldatro.checkcarowner;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * A reader of one-dimensional barcodes, one pixel row at a time. Its results are
 * {@link ScanResult}s, so it stands beside zxing's OneDReader rather than extending it.
 */
public abstract class OneDReader {

    /**
     * Clears any state kept between rows; nothing by default.
     */
    public void reset() {
    }

    public abstract ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException;
}
