package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * Every field defaults to null, so a payload missing any key still builds; callers must null-check
 * chartPoints, which may also be empty.
 */
data class PriceHistoryCharts(
    @c_2("currency")
    val currency: String? = null,
    @c_2("stockCode")
    val stockCode: String? = null,
    @c_2("exchangeCode")
    val exchangeCode: String? = null,
    @c_2("marketPlace")
    val marketPlace: String? = null,
    @c_2("chartPoints")
    val chartPoints: List<ChartPoint>? = null
)
