/*
 * Decodes one row of a 1D barcode by trying UPC/EAN readers chosen from the POSSIBLE_FORMATS hint
 * and returning the first result that decodes. The start guard is located once per row and shared
 * with every reader. An EAN-13 result whose text begins with '0' is rewritten as UPC-A without
 * that digit whenever UPC-A is allowed.
 */
package com.teldatro.checkcarowner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that tries each configured UPC/EAN reader in turn.</p>
 */
public final class MultiFormatUpcEanReader extends OneDReader {

    /**
     * Fixed at construction; the order matters because decodeRow returns the result of the first
     * reader that succeeds.
     */
    public final UpcEanReader[] readers;

    public MultiFormatUpcEanReader(Map<DecodeHintType,?> hints) {
        Collection<BarcodeFormat> possibleFormats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);

        Collection<UpcEanReader> readers = new ArrayList();

        // EAN-13 and UPC-A share one slot: the EAN-13 reader is used when EAN-13 is requested, and
        // UPCAReader only when UPC-A is requested without EAN-13. EAN-8 and UPC-E each add their
        // own reader independently.
        if (possibleFormats != null) {
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new EAN13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UPCAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new EAN8Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UPCEReader());
            }
        }
        // With no hints, or hints naming none of these four formats, the reader falls back to
        // EAN-13, EAN-8 and UPC-E, in that order. UPC-A results then come only from the EAN-13
        // conversion in decodeRow.
        if (readers.isEmpty()) {
            readers.add(new EAN13Reader());
            readers.add(new EAN8Reader());
            readers.add(new UPCEReader());
        }
        this.readers = readers.toArray(new UpcEanReader[readers.size()]);
    }

    @Override
    public void reset() {
        for (UpcEanReader reader : readers) {
            reader.reset();
        }
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
            throws NotFoundException {

        // Compute this location once and reuse it on multiple implementations
        int[] startGuardPattern = UpcEanReader.findStartGuard(row);

        // A reader that throws ReaderException is skipped, and the first reader that returns a
        // result ends the loop.
        for (UpcEanReader reader : readers) {
            ScanResult result;
            try {
                result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
            } catch (ReaderException ignored) {
                continue;
            }

            // An EAN-13 result starting with "0" is returned as UPC-A without the leading "0",
            // unless UPC-A was not a requested format.
            boolean ean13MayBeUPCA =
                    result.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
                            result.getText().charAt(0) == '0';
            Collection<BarcodeFormat> possibleFormats =
                    hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
            // UPC-A may be returned when no format hint is given or the hint includes UPC_A. For
            // example, text 0123456789012 decoded as EAN_13 becomes 123456789012 as UPC_A.
            boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

            if (ean13MayBeUPCA && canReturnUPCA) {
                // Transfer the metadata across
                ScanResult resultUPCA = new ScanResult(result.getText().substring(1),
                        result.getRawBytes(),
                        result.getResultPoints(),
                        BarcodeFormat.UPC_A);
                // Copies the EAN-13 result's metadata onto the new UPC-A result, so callers still
                // see it.
                resultUPCA.putAllMetadata(result.getResultMetadata());
                return resultUPCA;
            }

            return result;
        }
        // Reached only when every reader has failed on this row.
        throw NotFoundException.getNotFoundInstance();
    }

}
