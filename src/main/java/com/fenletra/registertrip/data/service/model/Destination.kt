/*
 * Gson model for one entry of the destinations reply. Every field is nullable, so callers must
 * handle a missing name, code or popularity order.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("name") val name: String?,
    @SerializedName("countryAlpha3Code") val countryAlpha3Code: String?,
    @SerializedName("popularityOrder") val popularityOrder: Int?,
)
