package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

/**
 * Represents the body object for the device only login API in the auth framework.
 */
data class DeviceOnlyLoginRequest(
    @SerializedName(value = "authData")
    val rollingKey: String,
    @SerializedName(value = "magicId")
    val magicId: String?,
    @SerializedName(value = "applicationName")
    val applicationName: String
)
