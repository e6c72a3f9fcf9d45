package com.teldatro.checkcarowner;

/**
 * Reads EAN-8 rows with zxing's {@link com.google.zxing.oned.EAN8Reader}.
 */
public final class EAN8Reader extends UpcEanReader {

    public EAN8Reader() {
        super(new com.google.zxing.oned.EAN8Reader());
    }
}
