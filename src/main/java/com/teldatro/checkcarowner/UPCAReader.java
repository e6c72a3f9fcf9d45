package com.teldatro.checkcarowner;

/**
 * Reads UPC-A rows with zxing's {@link com.google.zxing.oned.UPCAReader}.
 */
public final class UPCAReader extends UpcEanReader {

    public UPCAReader() {
        super(new com.google.zxing.oned.UPCAReader());
    }
}
