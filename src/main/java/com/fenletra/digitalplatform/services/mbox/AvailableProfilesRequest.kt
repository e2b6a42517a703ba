/*
 * Request body entry giving a profile's nullable id, its type and active flag.
 */
package com.fenletra.digitalplatform.services.mbox

import com.google.gson.annotations.SerializedName

data class AvailableProfilesRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: ProfileTypeRequest,
    @SerializedName("isActive") val isActive: Boolean
)
