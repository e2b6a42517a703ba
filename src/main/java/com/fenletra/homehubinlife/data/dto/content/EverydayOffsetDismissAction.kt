/*
 * Gson-parsed dismiss action for the everyday offset content, with an interaction key and a nested
 * confirmation object.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * daysToReappear is kept as the raw JSON string, not a number.
 */
data class EverydayOffsetDismissAction(
    @field:SerializedName("daysToReappear") val daysToReappear: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
    @field:SerializedName("confirmation") val confirmation: EverydayOffsetDismissConfirmation?,
)
