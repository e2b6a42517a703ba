/*
 * Holds one manufacturer string and serialises it through buildStatic, tagged with the same
 * DEVICE_MANUFACTURER id that the collector reports.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.manufacturer

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceManufacturerModel(val manufacturer: String) :
    StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {

        return buildStatic(CollectorID.DEVICE_MANUFACTURER.id, manufacturer)
    }
}
