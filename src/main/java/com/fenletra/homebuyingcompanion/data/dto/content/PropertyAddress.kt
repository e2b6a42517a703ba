/*
 * Gson fills an address split into unit, street number, street address, suburb, postcode and
 * state; all are nullable strings, so partial addresses still parse.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class PropertyAddress(
    @SerializedName("unitNumber")
    val unitNumber: String?,
    @SerializedName("streetNumber")
    val streetNumber: String?,
    @SerializedName("streetAddress")
    val streetAddress: String?,
    @SerializedName("suburb")
    val suburb: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("state")
    val state: String?,
)
