/*
 * Describes an error screen read from JSON: a reason code, texts, optional links, action buttons
 * and analytics.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only links is nullable, defaulting to null.
 */
data class ConsentErrorItemDto(
    @SerializedName("reasonCode") val reasonCode: String,

    @SerializedName("heading") val heading: String,

    @SerializedName("description") val description: String,

    @SerializedName("links") val links: List<LinkDto>? = null,

    @SerializedName("actionButtons") val actionButtons: List<ActionButtonDto>,

    @SerializedName("analytics") val analytics: AnalyticsDto
)
