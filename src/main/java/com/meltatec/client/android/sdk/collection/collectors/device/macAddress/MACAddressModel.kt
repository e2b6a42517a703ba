/*
 * Wraps a MAC address string as a static collection item, serialized by the shared buildStatic
 * helper under the MAC_ADDRESS collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.macAddress

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

internal class MACAddressModel(val macAddress: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.MAC_ADDRESS.id, macAddress)
    }
}
