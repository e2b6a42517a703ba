/*
 * Gson model carrying one destination's alpha-3 country code inside an itinerary request.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class CountryCode(
    @SerializedName("countryAlpha3Code") val countryAlpha3Code: String?,
)
