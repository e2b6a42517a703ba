/*
 * Wraps a chart's bars as parsed from JSON; the list may be null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class BarChartResponse(
  @SerializedName("data") val data: List<BarChartItemResponse>?
)
