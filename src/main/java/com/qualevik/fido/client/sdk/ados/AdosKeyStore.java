/*
 * Persists ADoS key material through SDKPreferences under four fixed keys: the DEC chain, the DEK
 * bytes, the DEK ID and an index version string. Byte values are written as URL-safe Base64 on a
 * single line and decoded back on read. clearAll removes all four entries.
 */
package com.qualevik.fido.client.sdk.ados;

import android.content.Context;
import android.util.Base64;

import com.qualevik.fido.client.sdk.util.SDKPreferences;

public class AdosKeyStore {
    private static String dekKey = "dek";
    private static String decChainKey = "decChain";
    private static String dekIdKey = "dekId";
    private static String idxVersionKey = "idxVersion";

    public static void saveDek(Context context, byte[] dek) {
        putBytes(context, dekKey, dek);
    }

    public static String getDecChain(Context context) {
        return getPreference(context, decChainKey);
    }

    public static void saveDecChain(Context context, String decChain) {
        putPreference(context, decChainKey, decChain);
    }

    public static byte[] getDek(Context context) {
        return getBytes(context, dekKey);
    }

    public static void saveDekId(Context context, String dekId) {
        putPreference(context, dekIdKey, dekId);
    }

    public static String getDekId(Context context) {
        return getPreference(context, dekIdKey);
    }

    public static void saveIdxVersion(Context context, String version) {
        putPreference(context, idxVersionKey, version);
    }

    public static String getIdxVersion(Context context) {
        return getPreference(context, idxVersionKey);
    }

    private static void putBytes(Context context, String key, byte[] value) {
        // NO_WRAP keeps the value on one line, and URL_SAFE matches the flag getBytes decodes
        // with; changing either flag would stop values already saved from reading back correctly.
        putPreference(context, key, Base64.encodeToString(value, Base64.NO_WRAP | Base64.URL_SAFE));
    }

    private static void putPreference(Context context, String key, String value) {
        // Callers here pass only the fixed key fields; a null key is ignored without writing
        // anything.
        if (null == key) {
            return;
        }
        SDKPreferences.instance().putString(context, key, value);
    }

    private static byte[] getBytes(Context context, String key) {
        String value = getPreference(context, key);

        // An absent entry yields null rather than an empty array, so callers can tell a missing
        // DEK from a stored one.
        if (value == null) {
            return null;
        } else {
            return Base64.decode(value, Base64.URL_SAFE);
        }
    }

    private static String getPreference(Context context, String key) {
        return SDKPreferences.instance().getString(context, key);
    }

    public static void clearAll(Context context) {
        SDKPreferences.instance().remove(context, dekKey);
        SDKPreferences.instance().remove(context, decChainKey);
        SDKPreferences.instance().remove(context, dekIdKey);
        SDKPreferences.instance().remove(context, idxVersionKey);
    }
}
