package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * An object for the API payload
 *
 * @property lastMonthSavings Savings of last month
 * @property averageSavings Average savings
 * @property savingsAvgDifference Difference to the average savings
 * @property startDate Start date
 */
data class SavingsInsights(
    @SerializedName("lastMonthSavings") val lastMonthSavings: CurrencyAmount,
    @SerializedName("averageSavings") val averageSavings: CurrencyAmount,
    @SerializedName("savingsAvgDifference") val savingsAvgDifference: CurrencyAmount,
    @SerializedName("startDate") val startDate: String,
)
