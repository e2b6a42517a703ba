package com.meltatec.client.android.sdk.collection.collectors.callInfo

import com.meltatec.android.commonsdk.backend.BackendModel

import org.json.JSONArray

internal class CallInfoModel(

        val contextID: Int,

        val eventID: Long,

        val timestamp: Long,

        val state: CallState

) : BackendModel() {

    /**
     * Fields are written by position, so the backend relies on this exact order: contextID,
     * eventID, timestamp, state.
     */
    override fun toJSONArray(): JSONArray {
        return JSONArray().apply {
            put(contextID)
            put(eventID)
            put(timestamp)
            // The ordinal is sent, so reordering CallState entries changes the reported values.
            put(state.ordinal)
        }
    }

}
