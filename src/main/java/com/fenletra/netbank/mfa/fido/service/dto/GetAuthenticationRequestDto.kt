/*
 * Request body that names, by request id and transaction id, which authentication request to
 * fetch.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class GetAuthenticationRequestDto(
    @SerializedName("authenticationRequestId")
    val authenticationRequestId: String,

    @SerializedName("transactionId")
    val transactionId: String,
)
