/*
 * Holds one recorded accelerometer event and flattens it into a positional JSON array, with no
 * field names, in the order the fields are declared.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.accelerometer

import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class AccelerometerEventModel(
        val contextID: Int,
        val eventID: Long,
        val timestamp: Long,
        val x: Double,
        val y: Double,
        val z: Double) : StaticCollectionItem() {

    /**
     * The receiver reads values by position: context id, event id, timestamp, then x, y and z.
     * Reordering these puts would change the meaning of the payload.
     */
    override fun toJSONArray(): JSONArray {
        val output = JSONArray()
        output.put(contextID)
        output.put(eventID)
        output.put(timestamp)
        output.put(x)
        output.put(y)
        output.put(z)
        return output
    }

}
