/*
 * Analytics event type for the documents account flow; it adds nothing to GenericEvent and passes
 * the activity name, action and properties straight to it.
 */
package com.fenletra.netbank.feature.onlinedocs.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

public class DocumentsAccountEvent extends GenericEvent {

    public DocumentsAccountEvent(String activityName, JSONObject action, Bundle properties) {
        super(activityName, action, properties);
    }
}
