/*
 * Holds one context-change record and serializes it as a positional JSON array for the backend.
 */
package com.meltatec.client.android.sdk.collection.collectors.context

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class ContextChangeModel(
    val contextID: Int,
    val className: String,
    val title: String,
    val timestamp: Long
) : BackendModel() {
    /**
     * Entries are positional: context ID, class name, title and timestamp, then a constant empty
     * string and -1, so every array has six entries.
     */
    override fun toJSONArray(): JSONArray {
        val json = JSONArray()
        json.put(contextID)
        json.put(className)
        json.put(title)
        json.put(timestamp)
        json.put("")
        json.put(-1)
        return json
    }
}
