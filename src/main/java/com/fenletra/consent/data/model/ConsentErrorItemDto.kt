package com.fenletra.consent.data.model

import Na.c_2

/**
 * links is the only optional property and defaults to null. reasonCode, the texts, actionButtons
 * and analytics must always be given.
 */
data class ConsentErrorItemDto(
    @c_2("reasonCode") val reasonCode: String,

    @c_2("heading") val heading: String,

    @c_2("description") val description: String,

    @c_2("links") val links: List<LinkDto>? = null,

    @c_2("actionButtons") val actionButtons: List<ActionButtonDto>,

    @c_2("analytics") val analytics: AnalyticsDto
)
