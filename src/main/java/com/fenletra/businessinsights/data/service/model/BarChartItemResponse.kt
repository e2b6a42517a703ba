/*
 * Holds one chart bar as parsed by Gson from JSON; any field may be null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class BarChartItemResponse(
  @SerializedName("title") val title: String?,
  @SerializedName("value") val value: Double?,
  @SerializedName("isHighlighted") val highlight: Boolean?
)
