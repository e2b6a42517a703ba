/*
 * Carries a new password plus auth data; Gson names the context token field Context and authData
 * AuthData.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class ResetPasswordRegisteredClientRequest(
        @SerializedName("Context") val unauthenticatedContextToken: String,
        @SerializedName("newPassword") val newPassword: String,
        @SerializedName("AuthData") val authData: String
)
