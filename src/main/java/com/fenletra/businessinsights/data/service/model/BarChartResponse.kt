package com.fenletra.businessinsights.data.service.model

import Na.c_2

/**
 * The list itself may be null, which differs from empty.
 */
data class BarChartResponse(
  @c_2("data") val data: List<BarChartItemResponse>?
)
