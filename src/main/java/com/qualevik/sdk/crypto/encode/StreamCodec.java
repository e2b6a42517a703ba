package com.qualevik.sdk.crypto.encode;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {
    /**
     * Encodes the clear text to the stream.
     *
     * @param cleartext the text to encode
     * @param os the stream to write to
     */
    public void encodeStream(final String cleartext, OutputStream os);

    /**
     * Decodes the text held in the stream.
     *
     * @param is the stream to read from
     * @return the decoded text
     */
    public String decodeStream(InputStream is);
}
