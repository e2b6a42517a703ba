/*
 * Holds the Gson-mapped reply to a FIDO authentication update; every field is nullable, so a
 * missing JSON key leaves null.
 */
package com.fenletra.netbank.mfa.fido.service.dto

import com.google.gson.annotations.SerializedName

data class UpdateAuthenticationResponseDto(
    @SerializedName("fidoAuthenticationResponse")
    val fidoAuthenticationResponse: String?,
    @SerializedName("fidoResponseCode")
    val fidoResponseCode: Short?,
    @SerializedName("fidoResponseMsg")
    val fidoResponseMsg: String?,
    @SerializedName("status")
    val status: String?
)
