/*
 * Static helpers that read a value from a JSON object under the first of several candidate keys. A
 * fixed fallback is returned when the object is null, the key array is null or no key is present.
 */
package com.fenletra.netbank.data.parser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParserUtils {

    private ParserUtils() { }

    /**
     * Keys are tried in order and the first present one ends the search even if its value is not
     * an array, so keys ("a", "b") on {"a": 1, "b": [2]} give no array.
     */
    public static JSONArray optArray(JSONObject parentJSONObject, String... keys) {
        if (parentJSONObject != null && keys != null) {
            for (String key : keys) {
                if (parentJSONObject.has(key)) {
                    return parentJSONObject.optJSONArray(key);
                }
            }
        }
        return null;
    }

    public static int optInt(JSONObject parentJSONObject, String... keys) {
        if (parentJSONObject != null && keys != null) {
            for (String key : keys) {
                if (parentJSONObject.has(key)) {
                    return parentJSONObject.optInt(key);
                }
            }
        }
        // -1 marks "no key found" and cannot be told apart from a stored -1.
        return -1;
    }

    public static String optString(JSONObject parentJSONObject, String... keys) {
        if (parentJSONObject != null && keys != null) {
            for (String key : keys) {
                if (parentJSONObject.has(key)) {
                    return parentJSONObject.optString(key);
                }
            }
        }
        return "";
    }
}
