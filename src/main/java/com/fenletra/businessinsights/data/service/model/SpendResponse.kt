/*
 * Gson model of a spend reply: the current and last-year totals, plus percentages and a trend.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class SpendResponse(
    @SerializedName("total") val total: TotalResponse?,
    @SerializedName("totalPercentage") val totalPercentage: Double?,
    @SerializedName("totalLastYear") val lastYearAmount: TotalLastYearResponse?,
    @SerializedName("yearlyPercentageGrowth") val lastYearPercentageChange: Double?,
    @SerializedName("yearlyPercentageGrowthTrend") val lastYearPercentageTrend: CustomerSpendTrendTypeResponse?
)
