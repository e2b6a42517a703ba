package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * Event factory to handle Wealth services related to account settings.
 */
public class SettingsEventFactory implements EventFactory {

    public static final String EVENT_TAG_ENABLE_WEALTH = "enableWealth";
    public static final String EVENT_TAG_DISABLE_WEALTH = "disableWealth";

    /**
     * Constructor.
     */
    public SettingsEventFactory() {
    }

    @Override
    public Event createEvent(String event, JSONObject jsonObjectEvent, Bundle requestParams) throws InvalidEventException
    {
        // Enable and disable both produce a SettingsEvent; the name passed in is the only thing
        // that tells them apart.
        return new SettingsEvent(event, jsonObjectEvent, requestParams);
    }

    public String[] getNames()
    {
        return new String[] {EVENT_TAG_ENABLE_WEALTH, EVENT_TAG_DISABLE_WEALTH};
    }

    /**
     * Event class containing parsed data received from the service.
     */
    public static class SettingsEvent extends GenericEvent {

        /**
         * Constructor.
         * @param event to broadcast
         * @param jsonObjectEvent server response in JSONObject representation
         * @param requestParams params to pass on the service call
         */
        public SettingsEvent(String event, JSONObject jsonObjectEvent, Bundle requestParams) {
            super(event, jsonObjectEvent, requestParams);
        }
    }
}
