/*
 * Request body that posts the FIDO authentication response for one request; its flowId and pfToken
 * match the fields of GetAuthenticationResponseDto, and every field here is non-null.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class UpdateAuthenticationRequestDto(
    @SerializedName("authenticationRequestId")
    val authenticationRequestId: String,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("fidoAuthenticationResponse")
    val fidoAuthenticationResponse: String,

    @SerializedName("flowId")
    val flowId: String,

    @SerializedName("pfToken")
    val pfToken: String,
)
