/*
 * One entry of a summary's insights list, with trend, category and title, any of which Gson may
 * leave null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightItemResponse(
    @SerializedName("trend")  val trendType: TrendTypeResponse?,
    @SerializedName("category")  val categoryType: CategoryTypeResponse?,
    @SerializedName("title") val title: String?
)
