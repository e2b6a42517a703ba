/*
 * Groups one instrument's chart points with its currency and market codes.
 */
package com.fenletra.netbank.ui.commsec.model

data class Chart(
    val currency: String,
    val stockCode: String,
    val exchangeCode: String,
    val marketPlace: String,
    val chartPoints: List<com.fenletra.netbank.business.commsec.dto.ChartPoint>
)
