package com.fenletra.helix.services.authentication.dto

import json.JsonFieldName

/**
 * Represents the body object for the device only login API in the auth framework.
 */
data class DeviceOnlyLoginRequest(
    @JsonFieldName(value = "authData")
    val rollingKey: String,
    @JsonFieldName(value = "magicId")
    val magicId: String?,
    @JsonFieldName(value = "applicationName")
    val applicationName: String
)
