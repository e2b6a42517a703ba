package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Text for the sheet opened from the estimated-equity link. Every field may be absent.
 */
data class EstimatedEquityLinkBottomSheetResponse(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("sourceLabel") val sourceLabel: String?,
)
