/*
 * Wraps the build fingerprint string as a static collection item, serialized by the shared
 * buildStatic helper under the DEVICE_FINGERPRINT collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.fingerprint

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

internal class DeviceFingerprintModel(val fingerprint: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.DEVICE_FINGERPRINT.id, fingerprint)
    }
}
