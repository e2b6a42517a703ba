/*
 * Gson model of a stock's price chart, with currency, stock, exchange and market codes and its
 * chart points; any field missing from the JSON stays null.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class PriceHistoryCharts(
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("stockCode")
    val stockCode: String? = null,
    @SerializedName("exchangeCode")
    val exchangeCode: String? = null,
    @SerializedName("marketPlace")
    val marketPlace: String? = null,
    @SerializedName("chartPoints")
    val chartPoints: List<ChartPoint>? = null
)
