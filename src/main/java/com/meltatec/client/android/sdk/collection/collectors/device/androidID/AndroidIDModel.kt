/*
 * Wraps an Android ID string as a static collection item, serialized by the shared buildStatic
 * helper under the ANDROID_ID collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.androidID

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

import org.json.JSONArray

internal class AndroidIDModel(
    val androidID: String
) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.ANDROID_ID.id, androidID)
    }
}
