/*
 * Carries one luminance reading and serializes it for the backend as a positional JSON array
 * rather than a keyed object.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.light

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class LightEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val luminance: Double,
) : BackendModel() {
    /**
     * Put order is the wire format: index 0 context, 1 event, 2 timestamp, 3 luminance; reordering
     * shifts every field's meaning.
     */
    override fun toJSONArray(): JSONArray =
        JSONArray().apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            put(luminance)
        }
}
