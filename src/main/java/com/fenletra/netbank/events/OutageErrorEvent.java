package com.fenletra.netbank.events;

import org.json.JSONObject;

/**
 * Error event built from an outage JSON message.
 */

public class OutageErrorEvent extends ErrorEvent {

    /**
     * Falls back to an empty message when "message" is missing. The request is always empty and no
     * params are set. The json argument must not be null.
     */
    private OutageErrorEvent(JSONObject json) {
        super("", json.optString("message", ""), null, json);
    }

    public static OutageErrorEvent create(JSONObject json) {
        return new OutageErrorEvent(json);
    }
}
