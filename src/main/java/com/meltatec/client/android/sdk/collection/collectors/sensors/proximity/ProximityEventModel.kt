/*
 * Holds one proximity reading and serializes it for the backend as a positional JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.proximity

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class ProximityEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val proximity: Double
) : BackendModel() {

    /**
     * Produces four elements in a fixed order; unlike orientation events, no flag element follows
     * the timestamp.
     */
    override fun toJSONArray(): JSONArray {
        val eventJSONArray = JSONArray()
        eventJSONArray.put(contextID)
        eventJSONArray.put(eventID)
        eventJSONArray.put(timestamp)
        eventJSONArray.put(proximity)
        return eventJSONArray
    }
}
