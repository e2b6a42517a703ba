/*
 * Decoded reply to an authentication fetch, carrying the FIDO request together with its result
 * code, message and status.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so flowId and pfToken need null checks before they can fill a non-null
 * update request.
 */
data class GetAuthenticationResponseDto(
    @SerializedName("fidoAuthenticationRequest")
    val fidoAuthenticationRequest: String?,

    @SerializedName("fidoResponseCode")
    val fidoResponseCode: Short?,

    @SerializedName("fidoResponseMsg")
    val fidoResponseMsg: String?,

    @SerializedName("status")
    val status: GetAuthenticationResponseStatus?,

    @SerializedName("flowId")
    val flowId: String?,

    @SerializedName("pfToken")
    val pfToken: String?,
)
