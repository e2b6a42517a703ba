package com.fenletra.netbank.events;

import android.os.Bundle;

import com.fenletra.netbank.events.factory.Event;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps a server response together with the request that produced it and the request's params.
 */
public class GenericEvent extends Event {

    private static final String ERROR_MESSAGES = "ErrorMessages";

    private Bundle requestParams;
    private String request;
    private JSONObject json;

    public GenericEvent(String request, JSONObject json, Bundle params) {
        this.setRequest(request);
        this.setJSON(json);
        this.setRequestParams(params);
    }

    public final JSONObject getJSON() {
        return json;
    }

    public final void setJSON(JSONObject json) {
        this.json = json;
    }

    /**
     * The parameters sent with the request.
     */
    public final Bundle getRequestParams() {
        return requestParams;
    }

    public final void setRequestParams(Bundle requestParams) {
        this.requestParams = requestParams;
    }

    public final String getRequest() {
        return request;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    /**
     * Returns the first entry of the response's error messages, or null if there is none.
     */
    public String getErrorMessage() {
        // Checking has() first avoids returning an error when the key is absent.
        if (this.json != null && this.json.has(ERROR_MESSAGES)) {
            // If the key holds something other than an array, optJSONArray returns null and there
            // is no message.
            final JSONArray errorArray = this.json.optJSONArray(ERROR_MESSAGES);
            if (errorArray != null && errorArray.length() > 0) {
                return errorArray.optString(0);
            }
        }
        return null;
    }
}
