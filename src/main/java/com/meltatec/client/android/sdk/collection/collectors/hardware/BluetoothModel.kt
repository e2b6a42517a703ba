/*
 * Wraps a list of JSON objects as one static collection item tagged with the Bluetooth collector
 * ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray
import org.json.JSONObject

class BluetoothModel(val bluetoothList: List<JSONObject>) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        // The list becomes one nested JSON array, one element per object, in list order.
        return buildStatic(CollectorID.BLUETOOTH.id, JSONArray(bluetoothList))
    }
}
