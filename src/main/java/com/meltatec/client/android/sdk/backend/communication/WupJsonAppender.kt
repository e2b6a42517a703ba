/*
 * Stores a named value as a [name, value] pair under a group key of a JSON object, and skips null
 * values.
 */
package com.meltatec.client.android.sdk.backend.communication

import json.JsonFactory

import org.json.JSONObject

class WupJsonAppender(private val jsonFactory: JsonFactory) {
    fun <T> appendData(
        aggregatedData: JSONObject,
        fieldName: String,
        fieldValue: T?,
        fieldGroup: String
    ) {
        if (fieldValue == null) {
            return
        }
        // Seeding an empty array makes accumulate append the first pair rather than store it bare,
        // so the group becomes [[name, value]].
        if (!aggregatedData.has(fieldGroup)) {
            aggregatedData.put(fieldGroup, jsonFactory.createJsonArray())
        }

        val valueAsJsonArray = jsonFactory.createJsonArray()
        valueAsJsonArray.put(fieldName)
        valueAsJsonArray.put(fieldValue)
        aggregatedData.accumulate(fieldGroup, valueAsJsonArray)
    }
}
