package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import json.JsonFieldName

/**
 * Error dialog text plus its OK action; all fields may be null.
 */
data class CalendarErrorContent(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("subTitle")
    val subTitle: String?,

    @JsonFieldName("okCTA")
    val okCTA: OkCta?,
)
