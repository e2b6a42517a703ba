/*
 * Builds an OfferDetailsEvent for the GetOfferClientDetails name, matched case-insensitively, and
 * throws InvalidEventException for any other name.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Represents the event to handle offers services events.
 */
public class OfferEventFactory implements EventFactory {

    public static final String EVENT_NAME_GET_OFFER_CLIENT_DETAILS = "GetOfferClientDetails";

    public OfferEventFactory() {
    }

    @Override
    public Event createEvent(String event, JSONObject data, Bundle requestParam)
            throws InvalidEventException {

        if (event.equalsIgnoreCase(EVENT_NAME_GET_OFFER_CLIENT_DETAILS)) {
            // Only the JSON is kept; the event name and request Bundle are dropped, because
            // OfferDetailsEvent extends Event directly rather than GenericEvent.
            return new OfferDetailsEvent(data);
        }

        throw new InvalidEventException("Can not find match any event "
                + event);
    }

    /**
     * Returns all available event names.
     */
    @Override
    public String[] getNames() {

        final String eventNames[] = { EVENT_NAME_GET_OFFER_CLIENT_DETAILS };

        return eventNames;
    }

    /**
     * OfferDetailsEvent class.
     */
    public static class OfferDetailsEvent extends Event {
        /**
         * The factory never sets this, so it stays null until setIndex is called.
         */
        private String index;
        private JSONObject json;

        public OfferDetailsEvent(JSONObject json) {
            setJSON(json);
        }

        public String getIndex() {
            return index;
        }

        /**
         * The getter and setter are final, so subclasses cannot change how the JSON, which may be
         * null, is stored or read.
         */
        public final JSONObject getJSON() {
            return json;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public final void setJSON(JSONObject json) {
            this.json = json;
        }
    }
}
