/*
 * Wraps the core count as a static collection item under the cores collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class DeviceCoresModel(
        val deviceCores: Int)
    : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        // The count is passed through unchanged, with the CORES ID as tag.
        return buildStatic(CollectorID.CORES.id, deviceCores)
    }
}
