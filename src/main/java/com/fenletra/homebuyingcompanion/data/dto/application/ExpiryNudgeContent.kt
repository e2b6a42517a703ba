/*
 * Holds an expiry nudge's description, a deeplink string and an interaction key, each nullable and
 * read by Gson.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class ExpiryNudgeContent(
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("deeplink") val deeplink: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?
)
