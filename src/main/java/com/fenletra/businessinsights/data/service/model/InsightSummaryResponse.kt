package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * insights may be null as well as empty; callers must handle both cases.
 */
data class InsightSummaryResponse(
    @JsonFieldName("insights") val insights: List<InsightItemResponse>?,
    @JsonFieldName("content")   val content: InsightContentResponse?
)
