package com.fenletra.netbank.mfa.fido.service.dto

import json.JsonFieldName

/**
 * All fields are nullable, so absent keys in the registration reply deserialize to null.
 */
data class UpdateRegistrationResponseDto(
    @JsonFieldName("fidoRegistrationResponse")
    val fidoRegistrationResponse: String?,
    @JsonFieldName("fidoResponseCode")
    val fidoResponseCode: Short?,
    @JsonFieldName("fidoResponseMsg")
    val fidoResponseMsg: String?
)
