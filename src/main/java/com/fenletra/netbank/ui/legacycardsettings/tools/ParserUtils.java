/*
 * Reads an array, int or string from a JSON object by trying several key names in order and
 * returning the value under the first key the object has.
 */
package com.fenletra.netbank.ui.legacycardsettings.tools;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers for reading optional values from JSON objects, using the first key present.
 */
public class ParserUtils {

    private ParserUtils() {
        // No construction.
    }

    public static JSONArray optArray(final JSONObject aJSONObj, final String... anArray) {
        if (aJSONObj != null) {
            final int aLength = anArray == null ? 0 : anArray.length;
            for (int anIdx = 0; anIdx < aLength; anIdx++) {
                if (aJSONObj.has(anArray[anIdx])) {
                    // The first present key wins even if its value is not an array; optJSONArray
                    // then yields null and later keys are not tried.
                    return aJSONObj.optJSONArray(anArray[anIdx]);
                }
            }
        }
        return null;
    }

    public static int optInt(final JSONObject aJSONObj, final String... anArray) {
        if (aJSONObj != null) {
            final int aLength = anArray == null ? 0 : anArray.length;
            for (int anIdx = 0; anIdx < aLength; anIdx++) {
                if (aJSONObj.has(anArray[anIdx])) {
                    return aJSONObj.optInt(anArray[anIdx]);
                }
            }
        }
        // -1 means no object or no matching key, while a present key whose value is not a number
        // gives optInt's default of 0.
        return -1;
    }

    public static String optString(final JSONObject aJSONObj, final String... anArray) {
        if (aJSONObj != null) {
            final int aLength = anArray == null ? 0 : anArray.length;
            for (int anIdx = 0; anIdx < aLength; anIdx++) {
                if (aJSONObj.has(anArray[anIdx])) {
                    return aJSONObj.optString(anArray[anIdx]);
                }
            }
        }
        return "";
    }

}
