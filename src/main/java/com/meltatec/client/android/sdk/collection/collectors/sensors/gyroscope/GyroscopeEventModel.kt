/*
 * Holds one gyroscope event and serialises it as a positional JSON array for the backend,
 * extending BackendModel rather than the static-item base used by the accelerometer model.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.gyroscope

import com.meltatec.android.commonsdk.backend.BackendModel
import org.json.JSONArray

internal class GyroscopeEventModel(val contextID: Int,
                                   val eventID: Long,
                                   val timestamp: Long,
                                   val x: Double,
                                   val y: Double,
                                   val z: Double) : BackendModel() {
    /**
     * Produces seven elements, where the accelerometer model produces six; readers must expect the
     * boolean at index 3, so the axes sit at indexes 4 to 6.
     */
    override fun toJSONArray(): JSONArray {
        val output = JSONArray()
        output.put(contextID)
        output.put(eventID)
        output.put(timestamp)
        // Additional "true" not stored locally.
        output.put(true)
        output.put(x)
        output.put(y)
        output.put(z)
        return output
    }
}
