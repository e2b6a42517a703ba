/*
 * Wraps a memory figure as a static collection item under the memory collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class DeviceMemoryModel(val deviceMemory: Double) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        // The Double is passed through unchanged, with the MEMORY ID as tag.
        return buildStatic(CollectorID.MEMORY.id, deviceMemory)
    }
}
