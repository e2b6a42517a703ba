package com.meltatec.client.android.sdk.collection.collectors.clipboard

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class ClipboardEventModel(

        val contextID: Int,

        val eventID: Long,

        val timestamp: Long,

        val eventType: ClipEventType,

        val hash: Int,

        val text: String?

) : BackendModel() {

    /**
     * Positional array; the backend reads contextID, eventID, timestamp, event type, hash, text in
     * this order.
     */
    override fun toJSONArray(): JSONArray {
        return JSONArray().apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            // Ordinal of ClipEventType, so its entry order must stay fixed.
            put(eventType.ordinal)
            put(hash)
            // Text may be null; clearNull stands in for it so the slot is always present.
            put(clearNull(text))
        }
    }

}
