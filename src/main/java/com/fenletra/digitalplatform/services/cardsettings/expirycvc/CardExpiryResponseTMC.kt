package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import serialization.JsonFieldName

/**
 * Same shape as CardExpiryResponse, but keys are "ExpiryDate" and "CardDetailHash".
 */
data class CardExpiryResponseTMC(
    @field:JsonFieldName("ExpiryDate") val expiry: String?,
    @field:JsonFieldName("CardDetailHash") val cardHash: String?
)
