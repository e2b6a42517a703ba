/*
 * Gson-parsed estimated equity section, carrying display labels, an optional link whose bottom
 * sheet is modelled separately, and an interaction key.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON stay null.
 */
data class EstimatedEquityResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("lastUpdatedLabel") val lastUpdatedLabel: String?,
    @field:SerializedName("errorLabel") val errorLabel: String?,
    @field:SerializedName("readMoreLabel") val readMoreLabel: String?,
    @field:SerializedName("link") val link: EstimatedEquityLinkContentResponse?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
