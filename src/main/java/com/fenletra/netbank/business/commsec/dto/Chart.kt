/*
 * Groups a stock's price points with the currency they are quoted in.
 */
package com.fenletra.netbank.business.commsec.dto

data class Chart(
    val chartPoints: List<ChartPoint>,
    val currency: String,
    val stockCode: String
)
