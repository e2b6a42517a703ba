/*
 * Gson model of one insight's detail view, holding nested category, trend, bar chart and content
 * objects alongside a title, all nullable.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key dataDate is read into disclaimerDate as an unparsed string.
 */
data class InsightItemDetailsResponse(
    @SerializedName("category") val categoryType: CategoryTypeResponse?,
    @SerializedName("title") val title: String?,
    @SerializedName("trend") val trend: TrendTypeResponse?,
    @SerializedName("barChart")  val barChart: BarChartResponse?,
    @SerializedName("content") val content: ContentResponse?,
    @SerializedName("dataDate") val disclaimerDate: String?
)
