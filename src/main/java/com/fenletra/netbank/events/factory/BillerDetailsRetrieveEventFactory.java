/*
 * Factory for the single getBillerDetails name: getNames reports it, and createEvent wraps the
 * server JSON and request Bundle in a GetBillerDetailsEvent.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

public class BillerDetailsRetrieveEventFactory implements EventFactory {

    public final static String EVENT_NAME_GET_BILLER_DETAILS = "getBillerDetails";

    public BillerDetailsRetrieveEventFactory() {
    }

    @Override
    public Event createEvent(String event, JSONObject data, Bundle requestParam) throws InvalidEventException {
        // The name is not checked, so any name passed here yields a GetBillerDetailsEvent and
        // InvalidEventException is never thrown.
        return new GetBillerDetailsEvent(event, data, requestParam);
    }

    @Override
    public String[] getNames() {
        return new String[] { EVENT_NAME_GET_BILLER_DETAILS };
    }

    public static class GetBillerDetailsEvent extends GenericEvent {

        public GetBillerDetailsEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }
}
