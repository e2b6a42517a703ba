package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * The JSON key "dataDate" maps to disclaimerDate, and "category" maps to categoryType. Renaming
 * either property keeps the JSON key unchanged.
 */
data class InsightItemDetailsResponse(
    @JsonFieldName("category") val categoryType: CategoryTypeResponse?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("trend") val trend: TrendTypeResponse?,
    @JsonFieldName("barChart")  val barChart: BarChartResponse?,
    @JsonFieldName("content") val content: ContentResponse?,
    @JsonFieldName("dataDate") val disclaimerDate: String?
)
