package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Built through the one-argument LoginResponse constructor, so every other inherited field takes
 * that constructor's defaults.
 */
class LoginBiometricResponse(
    loginResult: Int?,
    @field:JsonFieldName("biometricTokenCipher")
    val biometricTokenCipher: String?
) : LoginResponse(loginResult)
