/*
 * Gson-mapped reply to a registration update; unlike the authentication reply it has no status
 * field, and all three fields may be null.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class UpdateRegistrationResponseDto(
    @SerializedName("fidoRegistrationResponse")
    val fidoRegistrationResponse: String?,
    @SerializedName("fidoResponseCode")
    val fidoResponseCode: Short?,
    @SerializedName("fidoResponseMsg")
    val fidoResponseMsg: String?
)
