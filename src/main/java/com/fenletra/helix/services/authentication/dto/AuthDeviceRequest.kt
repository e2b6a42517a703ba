package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents a device's identity in the auth framework.
 */
data class AuthDeviceRequest(
    @SerializedName(value = "UniqueDeviceId")
    val uniqueDeviceId: String
)
