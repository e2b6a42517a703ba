/*
 * Holds a muid string and turns it into a JSON array through buildStatic, keyed by the MUID
 * collector id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.muid

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray

class MuidModel(val muid: String) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        return buildStatic(CollectorID.MUID.id, muid)
    }
}
