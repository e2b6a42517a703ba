package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Represents an EventFactory. This is used in conjunction with the
 * ApplicationEventFactory and gives implementations a way to hook into the event
 * dispatcher pipeline. The getNames() method tells the pipeline which event
 * names it should be associated with.
 */
public interface EventFactory {
    /**
     * May throw InvalidEventException for an unrecognised name or ErrorEventException to report a
     * server-side error.
     */
    Event createEvent(String event, JSONObject data, Bundle requestParam)
            throws InvalidEventException, ErrorEventException;

    /**
     * Names are registered lower-cased, so two factories must not return names that differ only in
     * case.
     */
    String[] getNames();
}
