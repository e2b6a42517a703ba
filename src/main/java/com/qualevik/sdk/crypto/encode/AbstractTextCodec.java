/*
 * Adapts StreamCodec's stream methods to byte arrays: encoding collects encodeStream's output in
 * an in-memory buffer, and decoding wraps the given bytes in a stream for decodeStream.
 */
package com.qualevik.sdk.crypto.encode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public abstract class AbstractTextCodec implements StreamCodec {
    public final byte[] encodeToBytes(final String cleartext) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        encodeStream(cleartext,bos);
        // The buffer is read only after encodeStream returns, so it holds every byte that call
        // wrote.
        return bos.toByteArray();
    }

    public final String decodeFromBytes(byte[] obfuscated) {
        if (obfuscated == null || obfuscated.length == 0) throw new IllegalArgumentException("Cannot decode null or empty byte array");
        InputStream is = new ByteArrayInputStream(obfuscated);
        return decodeStream(is);
    }


}
