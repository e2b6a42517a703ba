package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Only the new password is sent in this body.
 */
data class ChangePasswordRequest(
    @JsonFieldName(value = "newPassword")
    val newPassword: String
)
