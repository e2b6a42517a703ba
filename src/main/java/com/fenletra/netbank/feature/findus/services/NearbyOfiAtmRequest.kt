/*
 * Request body posted for a nearby search; every field, location and radius included, is sent as a
 * string under its own key.
 */
package com.fenletra.netbank.feature.findus.services

import com.google.gson.annotations.SerializedName

internal data class NearbyOfiAtmRequest(
        @SerializedName("location")
        val location: String,

        @SerializedName("radius")
        val radius: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("keyword")
        val keyword: String
)
