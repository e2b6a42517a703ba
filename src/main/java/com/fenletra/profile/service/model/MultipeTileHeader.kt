package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every property is nullable, so a missing JSON key yields null rather than failing
 * deserialisation; content may be null or empty.
 */
data class MultipeTileHeader(
    @field:JsonFieldName("pageTitle")
    val pageTitle: String?,
    @field:JsonFieldName("pageLoadAnalyticsTag")
    val pageLoadAnalyticsTag: String?,
    @field:JsonFieldName("tag")
    val tag: String?,
    @field:JsonFieldName("content")
    val content: List<MultipeTileItem>?,
)
