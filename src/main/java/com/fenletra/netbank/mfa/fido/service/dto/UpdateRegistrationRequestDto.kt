/*
 * Pairs a FIDO registration response with its challenge id, both required, for Gson serialization.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class UpdateRegistrationRequestDto(
    @SerializedName("fidoRegistrationResponse")
    val fidoRegistrationResponse: String,
    @SerializedName("challengeId")
    val challengeId: String
)
