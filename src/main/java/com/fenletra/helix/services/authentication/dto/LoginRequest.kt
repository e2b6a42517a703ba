/*
 * Builds a login request body: an optional PIN, password or biometric token cipher, then the
 * required rolling key, magicId, application name and mode, with optional location and device
 * data.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * tokenCipher uses the JSON key biometricTokenCipher, the same key as the field in
 * LoginBiometricResponse.
 */
data class LoginRequest(
    @field:SerializedName("pin")
    val pin: String? = null,
    @field:SerializedName("password")
    val password: String? = null,
    @field:SerializedName("biometricTokenCipher")
    val tokenCipher: String? = null,
    // Sent under the "authData" key.
    @field:SerializedName("authData")
    val rollingKey: String,
    @field:SerializedName("magicId")
    val magicId: String,
    @field:SerializedName("applicationName")
    val applicationName: String,
    @field:SerializedName("mode")
    val mode: RequestLoginMode,
    @field:SerializedName("location")
    val location: LocationInfo? = null,
    @field:SerializedName("deviceAndNetwork")
    val deviceAndNetwork: DeviceAndNetworkInfo? = null
)
