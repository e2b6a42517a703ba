package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * Chart points and stock code may be absent; callers must handle null.
 */
data class Chart(
    @c_2("chartPoints")
    val chartPoints: List<ChartPoint>?,
    @c_2("currency")
    val currency: String?,
    @c_2("stockCode")
    val stockCode: String?
)
