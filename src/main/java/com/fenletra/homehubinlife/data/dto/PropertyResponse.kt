/*
 * Holds one property as Gson reads it from JSON; every field is nullable, so a key missing from
 * the payload leaves its field null.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Bedrooms, bathrooms, car spaces and gnafId use Kotlin names that differ from their JSON keys,
 * such as numberOfBedrooms read into bedrooms.
 */
data class PropertyResponse(
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("addressId") val addressId: Int?,
    @SerializedName("accountNumbers") val accountNumbers: List<String>?,
    @SerializedName("address") val address: Address?,
    @SerializedName("type") val type: String?,
    @SerializedName("numberOfBedrooms") val bedrooms: Int?,
    @SerializedName("numberOfBathrooms") val bathrooms: Int?,
    @SerializedName("numberOfCarSpaces") val carSpaces: Int?,
    @SerializedName("gnafID") val gnafId: String?,
)
