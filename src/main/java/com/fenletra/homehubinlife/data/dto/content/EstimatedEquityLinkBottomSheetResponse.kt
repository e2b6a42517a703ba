/*
 * Gson-parsed text for the bottom sheet attached to the estimated equity link.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave their fields null.
 */
data class EstimatedEquityLinkBottomSheetResponse(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("sourceLabel") val sourceLabel: String?,
)
