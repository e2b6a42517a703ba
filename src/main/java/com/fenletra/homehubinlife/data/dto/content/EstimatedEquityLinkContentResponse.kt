package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Link shown under estimated equity, with its own interactionKey separate from the parent
 * section's, and the sheet it opens.
 */
data class EstimatedEquityLinkContentResponse(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
    @field:JsonFieldName("bottomSheetContent") val bottomSheetContent: EstimatedEquityLinkBottomSheetResponse?,
)
