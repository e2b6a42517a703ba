/*
 * Holds one tap gesture sample and turns it into a positional JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

class TapEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val x: Float,
        val y: Float
) : BackendModel() {
    override fun toJSONArray(): JSONArray {
        val array = JSONArray()
        // Position carries meaning: context, event, timestamp, then x and y, so reordering changes
        // the output layout.
        array.put(contextID)
        array.put(eventID)
        array.put(timestamp)
        array.put(x)
        array.put(y)
        return array
    }
}
