/*
 * Wraps the emulator flag as a static collection item, serialized under the emulator collector ID
 * by the inherited buildStatic helper.
 */
package com.meltatec.client.android.sdk.collection.collectors.emulator

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

class EmulatorModel(val isEmulator: Boolean) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        val collectorKey = CollectorID.EMULATOR.id
        return buildStatic(collectorKey, isEmulator)
    }
}
