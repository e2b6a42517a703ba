/*
 * Gson model of the card activation reply; every field is nullable, and errorMessages is read from
 * the JSON key messages.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CardActivationResponse(
    @field:SerializedName("authVector")
    val authVector: String?,
    @field:SerializedName("messages")
    val errorMessages: List<Error>?,
    @field:SerializedName("processedCards")
    val processedCards: List<ProcessedCard>?
)
