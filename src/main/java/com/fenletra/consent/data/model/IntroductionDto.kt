package com.fenletra.consent.data.model

import Na.c_2

/**
 * links is nullable but has no default, so callers must still pass it, even as null. All other
 * properties are non-null and required.
 */
data class IntroductionDto(
    @c_2("actionButtons") val actionButtons: List<ActionButtonDto>,

    @c_2("analytics") val analytics: AnalyticsDto,

    @c_2("howDescription") val howDescription: String,

    @c_2("howTitle") val howTitle: String,

    @c_2("links") val links: List<LinkDto>?,

    @c_2("whyDescription") val whyDescription: String,

    @c_2("whyTitle") val whyTitle: String
)
