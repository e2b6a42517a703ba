package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) from content server for repayment tooltip.
 * @property title String Optional.
 * @property description String Optional.
 */
data class RepaymentTooltipContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
)
