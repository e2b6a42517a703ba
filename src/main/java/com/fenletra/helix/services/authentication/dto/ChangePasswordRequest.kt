/*
 * Gson body that carries only the new password, under the key "newPassword".
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName(value = "newPassword")
    val newPassword: String
)
