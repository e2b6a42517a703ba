/*
 * Serialises one orientation event as a flat positional JSON array, so readers depend on element
 * order.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.orientation

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

class DeviceOrientationModel(
    val contextID: Int,
    val eventID: Long,
    val timestamp: Long,
    val orientation: Int
) : BackendModel() {

    override fun toJSONArray(): JSONArray {
        // The order is contextID, eventID, timestamp, orientation; reordering these puts shifts
        // every field's position.
        val result = JSONArray()
        result.put(contextID)
        result.put(eventID)
        result.put(timestamp)
        result.put(orientation)
        return result
    }
}
