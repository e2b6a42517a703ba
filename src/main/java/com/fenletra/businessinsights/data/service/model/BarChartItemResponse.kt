package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * All fields are nullable, so callers must handle any of them missing.
 */
data class BarChartItemResponse(
  @c_2("title") val title: String?,
  @c_2("value") val value: Double?,
  @c_2("isHighlighted") val highlight: Boolean?
)
