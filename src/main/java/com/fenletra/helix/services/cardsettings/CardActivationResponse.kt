package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * Every field is nullable, so a response missing any of these keys still deserializes, and callers
 * must null-check each one.
 */
data class CardActivationResponse(
    @field:JsonFieldName("authVector")
    val authVector: String?,
    @field:JsonFieldName("messages")
    val errorMessages: List<Error>?,
    @field:JsonFieldName("processedCards")
    val processedCards: List<ProcessedCard>?
)
