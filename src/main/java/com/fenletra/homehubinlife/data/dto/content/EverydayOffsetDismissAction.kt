package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * daysToReappear is a String, not a number, so callers must parse it and handle null or
 * non-numeric values.
 */
data class EverydayOffsetDismissAction(
    @field:JsonFieldName("daysToReappear") val daysToReappear: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
    @field:JsonFieldName("confirmation") val confirmation: EverydayOffsetDismissConfirmation?,
)
