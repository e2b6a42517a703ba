/*
 * Wraps a list of per-interface JSON objects and serialises them as one nested array under the
 * NETWORK_INTERFACES id.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.network

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem
import org.json.JSONArray
import org.json.JSONObject

class NetworkInterfacesModel(val networkInterfaces: List<JSONObject>) : StaticCollectionItem() {

    override fun toJSONArray(): JSONArray {
        // Each JSONObject becomes one element, in list order; an empty list gives an empty nested
        // array.
        val result = JSONArray(networkInterfaces)
        return buildStatic(CollectorID.NETWORK_INTERFACES.id, result)
    }
}
