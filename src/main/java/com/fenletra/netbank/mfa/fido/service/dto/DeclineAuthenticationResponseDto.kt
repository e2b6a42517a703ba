/*
 * Response body for a decline; its status is null when the key is absent or the value is
 * unrecognised.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class DeclineAuthenticationResponseDto(
    @SerializedName("status")
    val status: GetAuthenticationResponseStatus?,
)
