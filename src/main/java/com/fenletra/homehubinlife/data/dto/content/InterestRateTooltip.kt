/*
 * Carries the interest rate tooltip's title, description and interaction key, each null when its
 * JSON key is missing.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class InterestRateTooltip(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
