/*
 * A login response that adds a biometric token cipher; every other parent field starts as null or
 * false.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

class LoginBiometricResponse(
    loginResult: Int?,
    @field:SerializedName("biometricTokenCipher")
    val biometricTokenCipher: String?
) : LoginResponse(loginResult)
