package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * rollingKey, magicId, applicationName and mode are required. pin, password and tokenCipher all
 * default to null, and tokenCipher is sent as "biometricTokenCipher".
 */
data class LoginRequest(
    @field:JsonFieldName("pin")
    val pin: String? = null,
    @field:JsonFieldName("password")
    val password: String? = null,
    @field:JsonFieldName("biometricTokenCipher")
    val tokenCipher: String? = null,
    // Sent under the "authData" key.
    @field:JsonFieldName("authData")
    val rollingKey: String,
    @field:JsonFieldName("magicId")
    val magicId: String,
    @field:JsonFieldName("applicationName")
    val applicationName: String,
    @field:JsonFieldName("mode")
    val mode: RequestLoginMode,
    @field:JsonFieldName("location")
    val location: LocationInfo? = null,
    @field:JsonFieldName("deviceAndNetwork")
    val deviceAndNetwork: DeviceAndNetworkInfo? = null
)
