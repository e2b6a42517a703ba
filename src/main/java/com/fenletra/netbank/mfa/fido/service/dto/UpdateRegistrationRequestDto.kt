package com.fenletra.netbank.mfa.fido.service.dto

import json.JsonFieldName

/**
 * Both fields are non-null, so a request cannot be built without a registration response and its
 * challenge id.
 */
data class UpdateRegistrationRequestDto(
    @JsonFieldName("fidoRegistrationResponse")
    val fidoRegistrationResponse: String,
    @JsonFieldName("challengeId")
    val challengeId: String
)
