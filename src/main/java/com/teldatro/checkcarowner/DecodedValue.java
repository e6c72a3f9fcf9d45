package com.teldatro.checkcarowner;

/**
 * The value a {@link TypedDecoder} produces.
 */
public interface DecodedValue {
}
