/*
 * Holds one pinch gesture sample and turns it into a positional JSON array for the backend.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

class PinchEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val focusX: Float,
        val focusY: Float,
        val scaleFactor: Float) : BackendModel() {
    override fun toJSONArray(): JSONArray {
        val array = JSONArray()
        // Readers rely on this fixed order: context, event, timestamp, focus X, focus Y, then
        // scale factor.
        array.put(contextID)
        array.put(eventID)
        array.put(timestamp)
        array.put(focusX)
        array.put(focusY)
        array.put(scaleFactor)
        return array
    }
}
