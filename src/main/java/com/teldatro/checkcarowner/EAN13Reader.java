package com.teldatro.checkcarowner;

/**
 * Reads EAN-13 rows with zxing's {@link com.google.zxing.oned.EAN13Reader}.
 */
public final class EAN13Reader extends UpcEanReader {

    public EAN13Reader() {
        super(new com.google.zxing.oned.EAN13Reader());
    }
}
