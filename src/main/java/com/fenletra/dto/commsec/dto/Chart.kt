/*
 * Gson model of a stock's price chart, pairing its points with a currency and a stock code.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Chart(
    @SerializedName("chartPoints")
    val chartPoints: List<ChartPoint>?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("stockCode")
    val stockCode: String?
)
