package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still maps; callers must handle each
 * absent value themselves.
 */
data class ErrorDto(
    @field:JsonFieldName("analyticsPage")
    val analyticsPage: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("type")
    val type: String?,
    @field:JsonFieldName("subTitle")
    val subTitle: String?,
    @field:JsonFieldName("primaryCTA")
    val primaryCTA: Cta?,
    @field:JsonFieldName("links")
    val links: List<Link>?,
)
