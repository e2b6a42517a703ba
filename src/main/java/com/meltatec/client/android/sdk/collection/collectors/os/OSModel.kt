/*
 * Carries the OS version string and serialises it as a static item under the OS collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.os

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class OSModel(val os: String) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.OS.id, os)
}
