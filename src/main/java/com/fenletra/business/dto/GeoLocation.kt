/*
 * Models a location report as either a position fix or a warning text, each able to turn itself
 * into a JSONObject whose keys match its property names.
 */
package com.fenletra.business.dto

import org.json.JSONObject

sealed class GeoLocation {
    abstract val jsonObject: JSONObject

    data class LocationInfo(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val timestamp: String
    ) : GeoLocation() {
        /**
         * Built once on first access and then cached; the delegate field is transient, and data
         * class equality uses only the constructor values.
         */
        @delegate:Transient
        override val jsonObject: JSONObject by lazy {
            JSONObject().also {
                it.put("latitude", latitude)
                it.put("longitude", longitude)
                it.put("accuracy", accuracy)
                it.put("timestamp", timestamp)
            }
        }
    }

    data class LocationError(val warning: String) : GeoLocation() {
        @delegate:Transient
        override val jsonObject: JSONObject by lazy { JSONObject().also { it.put("warning", warning) } }
    }
}
