package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Represents a device's identity in the auth framework.
 */
data class AuthDeviceRequest(
    @JsonFieldName(value = "UniqueDeviceId")
    val uniqueDeviceId: String
)
