package com.teldatro.checkcarowner;

/**
 * The options a {@link TypedDecoder} decodes with.
 */
public interface DecodeOptions {
}
