package com.fenletra.helix.services.cardsettings.dto

import json.JsonFieldName

import com.fenletra.helix.services.cardsettings.Error
import com.fenletra.netbank.data.model.Card

/**
 * Every field is nullable, so callers must handle a response where any list or flag is missing.
 */
data class GetCardsResponse(
    @field:JsonFieldName(value = "cards")
    val cards: List<Card>?,

    @field:JsonFieldName(value = "virtualCards")
    val virtualCards: List<Card>?,

    @field:JsonFieldName(value = "isUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean?,

    @field:JsonFieldName(value = "messages")
    val errorMessages: List<Error>?
)
