package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import serialization.JsonFieldName

/**
 * JSON names mix "CardHash" and "cardMedium" casing; keys must match exactly.
 */
data class CardExpiryCvcRequest(
    @field:JsonFieldName("CardHash") val cardHash: String?,
    @field:JsonFieldName("CardNumber") val cardNumber: String?,
	@field:JsonFieldName("cardMedium") val cardMedium: String? = null,
    @field:JsonFieldName("isYouthCard") val isYouthCard: Boolean = false
)
