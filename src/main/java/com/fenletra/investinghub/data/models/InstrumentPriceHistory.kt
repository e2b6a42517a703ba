/*
 * Wraps a resolution string and a list of chart entries, each left null when its key is absent
 * from the JSON.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class InstrumentPriceHistory(
    @SerializedName("resolution")
    val resolution: String? = null,
    @SerializedName("charts")
    val charts: List<PriceHistoryCharts>? = null,
)
