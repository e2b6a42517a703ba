package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Password reset for a registered client; the context token is sent under the key "Context", not
 * its property name.
 */
data class ResetPasswordRegisteredClientRequest(
        @JsonFieldName("Context") val unauthenticatedContextToken: String,
        @JsonFieldName("newPassword") val newPassword: String,
        @JsonFieldName("AuthData") val authData: String
)
