package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * An object for the API payload
 *
 * @property lastMonthSavings Savings of last month
 * @property averageSavings Average savings
 * @property savingsAvgDifference Difference to the average savings
 * @property startDate Start date
 */
internal data class SavingsInsights(
    @JsonFieldName("lastMonthSavings") val lastMonthSavings: CurrencyAmount,
    @JsonFieldName("averageSavings") val averageSavings: CurrencyAmount,
    @JsonFieldName("savingsAvgDifference") val savingsAvgDifference: CurrencyAmount,
    @JsonFieldName("startDate") val startDate: String,
)
