package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * The JSON key "fields" maps to staticFields. Both lists stay null when their keys are absent.
 */
data class PageDto(
    @JsonFieldName("pageId")
    val pageId: Int?,
    @JsonFieldName("fields")
    val staticFields: List<PageItemDto>?,
    @JsonFieldName("optionalFields")
    val optionalFields: List<PageItemDto>?
)
