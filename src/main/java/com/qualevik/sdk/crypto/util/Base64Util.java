/*
 * Base64 helpers: encoding emits a single line with no line breaks (NO_WRAP), and decoding uses
 * flag 0, the DEFAULT alphabet.
 */
package com.qualevik.sdk.crypto.util;

import android.util.Base64;

public abstract class Base64Util {

    public static String encodeBase64(final byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(final String data) {
        return Base64.decode(data, 0);
    }
}
