/*
 * Card record read from a service reply; every field is nullable, so any missing key can come
 * through as null.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class ProcessedCard(
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("cardSequenceNumber")
    val cardSequenceNumber: Int?,
    @SerializedName("cardImageName")
    val cardImageName: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("activated")
    val activated: Boolean? = false,
    @SerializedName("pinChanged")
    val pinChanged: Boolean? = false
)
