/*
 * Long-press record serialized as a positional JSON array in the order contextID, eventID,
 * timestamp, x, y.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

class LongPressEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val x: Float,
        val y: Float) : BackendModel() {

    override fun toJSONArray(): JSONArray {

        val result = JSONArray()
        result.apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            // Coordinates are widened to Double so the double overload of put is used.
            put(x.toDouble())
            put(y.toDouble())
        }

        return result
    }
}
