package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Summary row for one insight. Its JSON keys "trend" and "category" differ from the property
 * names.
 */
data class InsightItemResponse(
    @JsonFieldName("trend")  val trendType: TrendTypeResponse?,
    @JsonFieldName("category")  val categoryType: CategoryTypeResponse?,
    @JsonFieldName("title") val title: String?
)
