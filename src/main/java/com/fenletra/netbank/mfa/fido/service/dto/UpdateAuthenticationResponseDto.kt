package com.fenletra.netbank.mfa.fido.service.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still deserializes and callers must
 * null-check each value.
 */
data class UpdateAuthenticationResponseDto(
    @JsonFieldName("fidoAuthenticationResponse")
    val fidoAuthenticationResponse: String?,
    @JsonFieldName("fidoResponseCode")
    val fidoResponseCode: Short?,
    @JsonFieldName("fidoResponseMsg")
    val fidoResponseMsg: String?,
    @JsonFieldName("status")
    val status: String?
)
