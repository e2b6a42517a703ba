/*
 * Factory registered under the single initPayBump name; createEvent wraps the response JSON and
 * request Bundle in a CheckStepUpEvent.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

/**
 * InitPayBumpEventFactory
 */
public class InitPayBumpEventFactory implements EventFactory {

    public final static String EVENT_NAME = "initPayBump";

    /**
     * InitPayBumpEventFactory constructor.
     */
    public InitPayBumpEventFactory() {
    }

    @Override
    public Event createEvent(String event, JSONObject data, Bundle requestParam) throws InvalidEventException {
        // The name is not checked, so every call returns a CheckStepUpEvent and
        // InvalidEventException is never thrown.
        return new CheckStepUpEvent(event, data, requestParam);
    }

    @Override
    public String[] getNames() { return new String[]{EVENT_NAME}; }

    /**
     * Adds nothing to GenericEvent; its type alone marks the initPayBump response.
     */
    public static class CheckStepUpEvent extends GenericEvent {

        /**
         * CheckStepUpEvent constructor.
         */
        public CheckStepUpEvent(String event, JSONObject data, Bundle requestParam) {
            super(event, data, requestParam);
        }
    }
}
