/*
 * Request body for creating an itinerary. The dates are sent as plain strings, and destinations is
 * the only non-null field, so callers must pass a list, even an empty one.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class RegisterTripSummaryRequest(
    @SerializedName("departureDate") val departureDate: String?,
    @SerializedName("returnDate") val returnDate: String?,
    @SerializedName("destinations") val destinations: List<CountryCode>,
    @SerializedName("contactNotes") val contactNotes: String?,
)
