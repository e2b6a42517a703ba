package com.fenletra.digitalplatform.services.cardsettings.activation

import json.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still deserializes; callers must check
 * each value.
 */
data class ActivationDetailsResponse(
    @JsonFieldName("lastFourDigits")
    val lastFourDigits: String?,
    @JsonFieldName("expiry")
    val expiry: String?,
    @JsonFieldName("activationProductCode")
    val activationProductCode: String?,
    @JsonFieldName("activationSubProductCode")
    val activationSubProductCode: String?
)
