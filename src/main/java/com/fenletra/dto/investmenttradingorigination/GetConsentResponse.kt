package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Every field is nullable, so a response that omits consentId or hasGivenConsent still
 * deserializes.
 */
data class GetConsentResponse(
    @JsonFieldName("consentId")
    val consentId: String?,
    @JsonFieldName("hasGivenConsent")
    val hasGivenConsent: Boolean?
)
