/*
 * Holds local IP strings and serializes them as one JSON array under the LOCAL_IP collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.ip

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class LocalIPModel(val ipList: List<String>) : StaticCollectionItem() {
    override fun toJSONArray(): JSONArray = buildStatic(CollectorID.LOCAL_IP.id, JSONArray(ipList))
}
