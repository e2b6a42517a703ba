/*
 * Response event that exposes the server "description" field as the resilience message.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * The type Get resilience message event.
 */
public class GetResilienceMessageEvent extends GenericEvent {

    public GetResilienceMessageEvent(String event, JSONObject data, Bundle requestParam) {
        super(event, data, requestParam);
    }

    public String getResilienceMessage() {
        // optString returns an empty string when "description" is absent, so null comes back only
        // when there is no JSON.
        return getJSON() != null ? getJSON().optString("description") : null;
    }
}
