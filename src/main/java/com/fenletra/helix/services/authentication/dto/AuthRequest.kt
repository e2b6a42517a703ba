package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents the body object for the login APIs in the auth framework.
 */
data class AuthRequest(
    @SerializedName(value = "username")
    val username: String,
    @SerializedName(value = "password")
    val password: String,
    @SerializedName(value = "applicationName")
    val applicationName: String?,
    @SerializedName(value = "allowOnBoardingUsers")
    val isAllowOnBoardingUsers: Boolean = true,
    @SerializedName(value = "device")
    val device: AuthDeviceRequest
)
