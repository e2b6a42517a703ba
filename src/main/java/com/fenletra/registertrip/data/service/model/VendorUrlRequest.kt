/*
 * Gson request body for a vendor URL call: an eligible card, optional departure and return dates,
 * and a list of destination country codes.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class VendorUrlRequest(
    @SerializedName("eligibleCard") val eligibleCard: EligibleCard,
    @SerializedName("departureDate") val departureDate: String?,
    @SerializedName("destinations") val destinations: List<CountryCode>,
    @SerializedName("returnDate") val returnDate: String?,
)
