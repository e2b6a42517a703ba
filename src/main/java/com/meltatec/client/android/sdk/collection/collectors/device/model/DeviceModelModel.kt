/*
 * Holds the device model string and serialises it with buildStatic under the DEVICE_MODEL id that
 * DeviceModelCollector also reports.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.model

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class DeviceModelModel(val model: String) :
    StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {

        return buildStatic(CollectorID.DEVICE_MODEL.id, model)
    }
}
