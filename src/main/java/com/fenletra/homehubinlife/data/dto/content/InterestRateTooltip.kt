package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Tooltip copy for the interest rate; every field can be absent.
 */
data class InterestRateTooltip(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
