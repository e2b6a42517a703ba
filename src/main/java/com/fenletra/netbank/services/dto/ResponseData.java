/*
 * Holds a JSONObject together with a body string. Both are set once in the constructor, kept
 * protected for subclasses and returned unchanged by the getters.
 */
package com.fenletra.netbank.services.dto;

import org.json.JSONObject;

public class ResponseData {
    protected final JSONObject jsonObject;
    protected final String body;

    public ResponseData(final JSONObject jsonObject, final String body) {
        this.jsonObject = jsonObject;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
