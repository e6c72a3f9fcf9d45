package com.teldatro.checkcarowner;

/**
 * Reads UPC-E rows with zxing's {@link com.google.zxing.oned.UPCEReader}.
 */
public final class UPCEReader extends UpcEanReader {

    public UPCEReader() {
        super(new com.google.zxing.oned.UPCEReader());
    }
}
