/*
 * Null-tolerant helpers that read a value stored as a string in a Bundle and convert it to a
 * boolean, byte array or int. Each helper returns the caller's default (or null for byte arrays)
 * when the Bundle is null or the key is absent.
 */
package com.qualevik.sdk.authenticator.util;

import android.os.Bundle;
import android.util.Base64;

public class ExtensionUtils {

    public static String getExtension(Bundle b, String key, String defaultValue){
        // Bundle.getString(key, default) also returns the default when the key maps to null.
        return b == null ? defaultValue : b.getString(key, defaultValue);
    }

    public static boolean getBooleanExtension(Bundle b, String key, boolean defaultValue){
        boolean value = defaultValue;
        if(b != null) {
            String s = b.getString(key);
            if(s != null) {
                // Boolean.valueOf is true only for "true" in any letter case, so any other stored
                // text such as "yes" yields false, not the default.
                value = Boolean.valueOf(s);
            }
        }
        return value;
    }

    public static byte[] getByteArrayExtension(Bundle b, String key){
        byte[] result = null;
        if(b != null) {
            String s = b.getString(key);
            if(s != null){
                // Android's Base64.decode throws IllegalArgumentException on malformed input, and
                // that exception reaches the caller.
                result = Base64.decode(s, Base64.DEFAULT);
            }
        }
        return result;
    }

    public static int getIntegerExtension(Bundle b, String key, int defaultValue){
        int value = defaultValue;
        if(b != null) {
            String s = b.getString(key);
            if(s != null) {
                // A value that does not parse, such as "12a", leaves the default in place, while
                // "12" gives 12.
                try {
                    value = Integer.valueOf(s);
                }
                catch(NumberFormatException e){
                    //Invalid value. Ignore update.
                }
            }
        }
        return value;
    }
}
