/*
 * Request body that names the authentication request to decline by its request id and transaction
 * id.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class DeclineAuthenticationRequestDto(
    @SerializedName("authenticationRequestId")
    val authenticationRequestId: String,

    @SerializedName("transactionId")
    val transactionId: String,
)
