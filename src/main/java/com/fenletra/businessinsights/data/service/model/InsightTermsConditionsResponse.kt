package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * The snake_case key "page_title" maps to pageTitle; both fields are nullable.
 */
data class InsightTermsConditionsResponse(
    @JsonFieldName("page_title") val pageTitle: String?,
    @JsonFieldName("content") val content: String?
)
