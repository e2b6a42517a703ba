package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName

/**
 * Same as the registered variant but without AuthData; the token still goes under "Context".
 */
data class ResetPasswordUnregisteredClientRequest(
        @JsonFieldName("Context") val unauthenticatedContextToken: String,
        @JsonFieldName("newPassword") val newPassword: String
)
