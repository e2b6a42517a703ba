/*
 * Serializes one application foreground or background transition as a positional JSON array of
 * context ID, event ID, timestamp and location.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

/**
 * Model object represents timestamped Android application events (minimizing/ maximizing).
 */
internal class ApplicationEventModel(val contextID: Int, val eventID: Long, val timestamp: Long, val applicationLocation: ApplicationLocation) : BackendModel() {
    override fun toJSONArray(): JSONArray = JSONArray().apply {
        put(contextID)
        put(eventID)
        put(timestamp)
        // The enum ordinal is sent, so reordering ApplicationLocation changes the value the
        // backend receives.
        put(applicationLocation.ordinal)
    }
}
