/*
 * Holds one significant-motion event for the backend and serializes it as a fixed three-element
 * array.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.significantMotion

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class SignificantMotionEventModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long
) : BackendModel() {
    override fun toJSONArray(): JSONArray {
        // The order of the put calls sets each field's position in the output: context ID first,
        // event ID second, timestamp third.
        return JSONArray().also {
            it.put(contextID)
            it.put(eventID)
            it.put(timestamp)
        }
    }
}
