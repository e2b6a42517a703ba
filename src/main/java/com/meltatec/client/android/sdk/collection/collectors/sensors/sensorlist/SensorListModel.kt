/*
 * Serializes the list of sensor names as a static item under the SENSOR_LIST ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

internal class SensorListModel(val sensorList: List<String>) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        // Each name becomes one string element, so an empty list produces an empty inner array.
        return buildStatic(CollectorID.SENSOR_LIST.id, JSONArray(sensorList))
    }
}
