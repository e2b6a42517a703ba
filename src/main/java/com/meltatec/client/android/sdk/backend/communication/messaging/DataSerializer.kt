/*
 * Groups DataItems into one JSON object keyed by group name, each key holding an array of its
 * models' JSON arrays.
 */
package com.meltatec.client.android.sdk.backend.communication.messaging

import json.JsonFactory
import com.meltatec.client.android.sdk.backend.DataItem
import org.json.JSONObject

class DataSerializer(private val jsonFactory: JsonFactory) {

    fun serialize(data: Collection<DataItem>): JSONObject {
        val result = jsonFactory.createObject()

        for (dataItem in data) {
            val group = dataItem.group

            // Seeding an empty array makes accumulate always append, so even a single model ends
            // up nested in an array.
            if (!result.has(group))
                result.put(group, jsonFactory.createJsonArray())

            for (model in dataItem.data) {
                result.accumulate(group, model.toJSONArray())
            }
        }
        return result
    }

}
