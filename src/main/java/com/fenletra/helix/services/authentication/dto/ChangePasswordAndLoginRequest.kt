/*
 * Gson body that pairs the current and new passwords with an application name and a nullable
 * magicId; rollingKeyData goes out under the JSON key "authData", not under its own name.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordAndLoginRequest(
    @SerializedName(value = "magicId")
    val magicId: String?,
    @SerializedName(value = "applicationName")
    val applicationName: String,
    @SerializedName(value = "authData")
    val rollingKeyData: String,
    @SerializedName(value = "currentPassword")
    val currentPassword: String,
    @SerializedName(value = "newPassword")
    val newPassword: String
)
