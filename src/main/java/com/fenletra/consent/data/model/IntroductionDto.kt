/*
 * Introduction screen content from JSON: why and how titles and descriptions, optional links,
 * action buttons and analytics.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

/**
 * links is nullable but has no default, so constructor calls must pass it.
 */
data class IntroductionDto(
    @SerializedName("actionButtons") val actionButtons: List<ActionButtonDto>,

    @SerializedName("analytics") val analytics: AnalyticsDto,

    @SerializedName("howDescription") val howDescription: String,

    @SerializedName("howTitle") val howTitle: String,

    @SerializedName("links") val links: List<LinkDto>?,

    @SerializedName("whyDescription") val whyDescription: String,

    @SerializedName("whyTitle") val whyTitle: String
)
