package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Analytics tags sent with a page; all four fields are required, non-null strings.
 */
public data class AnalyticsDto(
    @field:JsonFieldName("page")
    public val page: String,
    @field:JsonFieldName("productId")
    public val productId: String,
    @field:JsonFieldName("section")
    public val section: String,
    @field:JsonFieldName("subSection")
    public val subSection: String
)
