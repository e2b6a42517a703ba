/*
 * Body returned by the nearby-places call: a results list that may be null, a status string and an
 * optional error message.
 */
package com.fenletra.netbank.feature.findus.services

import com.google.gson.annotations.SerializedName

internal data class NearbyAtmsResponse(
        @SerializedName("results")
        val nearbyAtms: List<NearbyAtmObject>?,
        @SerializedName("status")
        val status: String,
        @SerializedName("error_message")
        val errorMessage: String?
)
