/*
 * Event carrying a request type, its JSON parameters and an optional result Bundle, handed
 * unchanged to GenericEvent.
 */
package com.fenletra.netbank.feature.payments.scheduled.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

public class ScheduledTransactionEvent extends GenericEvent {

    public ScheduledTransactionEvent(String requestType, JSONObject requestParams, Bundle data) {
        super(requestType, requestParams, data);
    }
}
