/*
 * Wraps the hardware string as a static collection item, serialized by the shared buildStatic
 * helper under the DEVICE_HARDWARE collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class DeviceHardwareModel(val hardware: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DEVICE_HARDWARE.id, hardware)
    }
}
