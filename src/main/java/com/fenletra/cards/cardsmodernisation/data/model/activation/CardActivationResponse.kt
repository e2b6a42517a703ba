/*
 * Gson-mapped reply to card activation, carrying an auth vector and the list of processed cards.
 */
package com.fenletra.cards.cardsmodernisation.data.model.activation

import com.google.gson.annotations.SerializedName

data class CardActivationResponse(
    @SerializedName("authVector") val authVector: String?,
    @SerializedName("cards") val cards: List<ProcessedCardDto>?
)
