package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Represents the body object for the login APIs in the auth framework.
 */
data class AuthRequest(
    @JsonFieldName(value = "username")
    val username: String,
    @JsonFieldName(value = "password")
    val password: String,
    @JsonFieldName(value = "applicationName")
    val applicationName: String?,
    @JsonFieldName(value = "allowOnBoardingUsers")
    val isAllowOnBoardingUsers: Boolean = true,
    @JsonFieldName(value = "device")
    val device: AuthDeviceRequest
)
