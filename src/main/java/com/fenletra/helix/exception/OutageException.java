/*
 * Checked exception that wraps a whole outage JSON payload, so handlers can read any of its fields
 * and not just the message.
 */
package com.fenletra.helix.exception;

import org.json.JSONObject;

public class OutageException extends Exception {

    private final JSONObject mOutageResponse;

    public OutageException(JSONObject outageResponse) {
        // optString gives "" when the "message" key is missing, so the message is never null; a
        // null payload throws NullPointerException here.
        super(outageResponse.optString("message", ""));
        mOutageResponse = outageResponse;
    }

    public JSONObject getOutageResponse() {
        return mOutageResponse;
    }
}
