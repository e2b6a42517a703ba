package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Carries both current and new password; the Kotlin name rollingKeyData is sent as JSON field
 * authData.
 */
data class ChangePasswordAndLoginRequest(
    @JsonFieldName(value = "magicId")
    val magicId: String?,
    @JsonFieldName(value = "applicationName")
    val applicationName: String,
    @JsonFieldName(value = "authData")
    val rollingKeyData: String,
    @JsonFieldName(value = "currentPassword")
    val currentPassword: String,
    @JsonFieldName(value = "newPassword")
    val newPassword: String
)
