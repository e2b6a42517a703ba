/*
 * Holds one orientation reading and serializes it for the backend as a flat positional JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.orientation

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class OrientationEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val alpha: Double,
    val beta: Double,
    val gamma: Double
) : BackendModel() {

    /**
     * Elements carry no names, so their order is the wire format: contextID, eventID, timestamp,
     * flag, then alpha, beta, gamma.
     */
    override fun toJSONArray(): JSONArray {
        val eventJSONArray = JSONArray()
        eventJSONArray.put(contextID)
        eventJSONArray.put(eventID)
        eventJSONArray.put(timestamp)

        // Flag field, always written as true
        eventJSONArray.put(true)
        eventJSONArray.put(alpha)
        eventJSONArray.put(beta)
        eventJSONArray.put(gamma)
        return eventJSONArray
    }
}
