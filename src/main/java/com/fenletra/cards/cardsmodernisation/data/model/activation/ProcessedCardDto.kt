/*
 * Per-card result inside an activation response, as read by Gson.
 */
package com.fenletra.cards.cardsmodernisation.data.model.activation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves it null.
 */
data class ProcessedCardDto(
    @SerializedName("cardDeviceId") val cardDeviceId: String?,
    @SerializedName("sequenceNumber") val sequenceNumber: Int?,
    @SerializedName("activated") val activated: Boolean?,
    @SerializedName("pinChanged") val pinChanged: Boolean?
)
