/*
 * Request body for checking a manually entered address, serialized with Gson keys that match the
 * property names.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * Only line2 may be null; the other four fields must be given when constructing it.
 */
data class VerifyManualAddressRequest(
    @SerializedName("line1") val line1: String,
    @SerializedName("line2") val line2: String?,
    @SerializedName("suburb") val suburb: String,
    @SerializedName("region") val region: String,
    @SerializedName("postCode") val postCode: String
)
