package com.teldatro.checkcarowner;

import java.lang.reflect.Type;

/**
 * Decodes values of a given type.
 */
public interface TypedDecoder<T> {

    /**
     * Decode an object of this type.
     *
     * @param object object to decode
     * @param typeOfT the type of the object to decode, for generic type handling
     * @param options a set of decoding options
     */
    DecodedValue decode(T object, Type typeOfT, DecodeOptions options);

}
