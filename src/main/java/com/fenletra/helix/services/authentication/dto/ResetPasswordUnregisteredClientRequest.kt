/*
 * Carries only a context token, keyed Context in JSON, and a new password, with no auth data.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class ResetPasswordUnregisteredClientRequest(
        @SerializedName("Context") val unauthenticatedContextToken: String,
        @SerializedName("newPassword") val newPassword: String
)
