package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import serialization.JsonFieldName

/**
 * Keys are lowercase "expiry" and "cardHash", unlike the TMC variant.
 */
data class CardExpiryResponse(
    @field:JsonFieldName("expiry") val expiry: String?,
    @field:JsonFieldName("cardHash") val cardHash: String?
)
