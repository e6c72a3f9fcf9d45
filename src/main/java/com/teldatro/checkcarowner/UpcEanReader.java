package com.teldatro.checkcarowner;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * A UPC/EAN reader: zxing's reader of the same format does the decoding.
 */
public abstract class UpcEanReader extends OneDReader {

    private static final Method FIND_START_GUARD_PATTERN;

    static {
        try {
            // zxing keeps its start-guard search package-private; it is reached here rather than copied.
            FIND_START_GUARD_PATTERN = UPCEANReader.class.getDeclaredMethod("findStartGuardPattern", BitArray.class);
            FIND_START_GUARD_PATTERN.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final UPCEANReader reader;

    protected UpcEanReader(UPCEANReader reader) {
        this.reader = reader;
    }

    /**
     * Finds the start guard (bar, space, bar after a quiet zone) of a UPC/EAN row.
     *
     * @return start and end offset of the guard in the row
     */
    public static int[] findStartGuard(BitArray row) throws NotFoundException {
        try {
            return (int[]) FIND_START_GUARD_PATTERN.invoke(null, row);
        } catch (InvocationTargetException e) {
            throw NotFoundException.getNotFoundInstance();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes a row whose start guard was already found by {@link #findStartGuard(BitArray)}.
     */
    public ScanResult decodeRow(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        return new ScanResult(reader.decodeRow(rowNumber, row, startGuardRange, hints));
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        return new ScanResult(reader.decodeRow(rowNumber, row, hints));
    }
}
