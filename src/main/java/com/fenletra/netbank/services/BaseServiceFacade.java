package com.fenletra.netbank.services;

import android.os.Build;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * - BaseServiceFacade will store common values and methods.
 */
public class BaseServiceFacade {

    /**
     * Read once when the class loads, e.g. "Android 13".
     */
    public static final String OS_VERSION = "Android " + Build.VERSION.RELEASE;

    static final String EXTRA_REQUEST = "Request";
    public static final String EXTRA_ACCOUNT_ID = "AccountId";

    public static final String DEVICE_TYPE = "Android";

    private static String GENERAL_ERROR_MESSAGE = "Error: Something's gone wrong." +
            " Try again a little later";

    protected static String getErrorMessage() {
        return GENERAL_ERROR_MESSAGE;
    }

    /**
     * Convert a {@link Bundle} to a {@link JSONObject}
     *
     * @param bundle The {@link Bundle}
     * @return The {@link JSONObject} representation
     */
    public static JSONObject bundleToJson(Bundle bundle) {
        final JSONObject jsonObject = new JSONObject();
        // Same conversion as in AppServiceBase; keys whose values cannot be put are skipped.
        for (final String key : bundle.keySet()) {
            try {
                jsonObject.put(key, bundle.get(key));
            } catch (Exception ex) { /* no-op */ }
        }
        return jsonObject;
    }
}
