/*
 * Holds the combined platform label and serialises it as a static item keyed by the
 * CLIENT_PLATFORM collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class ClientPlatformModel(val platform: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.CLIENT_PLATFORM.id, platform)
}
