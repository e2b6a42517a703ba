/*
 * Registration fetch reply holding the FIDO registration request and a challenge id, both
 * nullable.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class GetRegistrationResponseDto(
    @SerializedName("fidoRegistrationRequest")
    val fidoRegistrationRequest: String?,

    @SerializedName("challengeId")
    val challengeId: String?,
)
