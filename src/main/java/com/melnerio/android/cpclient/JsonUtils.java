/*
 * Stores a string under a key in a JSONObject, writing an empty string for null and silently
 * ignoring any JSONException.
 */
package com.melnerio.android.cpclient;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {
    public static void putValueOrEmpty(JSONObject jsonObject, String key, String value) {
        try {
            // org.json's put with a null value removes the key, so "" keeps the key present.
            jsonObject.put(key, value != null ? value : "");
        } catch (JSONException jsonException) {
            // do nothing.
        }
    }
}
